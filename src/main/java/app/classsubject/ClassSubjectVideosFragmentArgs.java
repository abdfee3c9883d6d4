/*
 * Turns a navigation argument Bundle into an immutable pair of a ClassModel and a
 * ClassSubjectModel for the videos screen, and gives that pair value equality. fromBundle is the
 * entry point: it reads the "classModel" key first, then "classSubjectModel", and throws
 * IllegalArgumentException when either key is absent or holds null. So an instance built by
 * fromBundle always has both fields non-null.
 */
package app.classsubject;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

/**
 * Typed argument carrier for ClassSubjectVideosFragment navigation.
 */
public final class ClassSubjectVideosFragmentArgs implements NavArgs{
public static final ClassSubjectVideosFragmentArgs fromBundle(Bundle bundle){
   Intrinsics.checkNotNullParameter(bundle, "bundle");
   // Sets the app's class loader so the Parcelable or Serializable model values can be
   // unmarshalled, since the default loader may not find app classes.
   bundle.setClassLoader(ClassSubjectVideosFragmentArgs.class.getClassLoader());
   if(!bundle.containsKey("classModel"))throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
   ClassModel klass;
   // This checks only the declared class, so it gives the same result on every call, and it throws
   // UnsupportedOperationException before the value is read.
   if(!Parcelable.class.isAssignableFrom(ClassModel.class)&&!Serializable.class.isAssignableFrom(ClassModel.class))
      throw new UnsupportedOperationException(ClassModel.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
   klass=(ClassModel)bundle.get("classModel");
   if(klass==null)throw new IllegalArgumentException("Argument \"classModel\" is marked as non-null but was passed a null value.");
   ClassSubjectModel csm;
   if(!bundle.containsKey("classSubjectModel"))throw new IllegalArgumentException("Required argument \"classSubjectModel\" is missing and does not have an android:defaultValue");
   if(!Parcelable.class.isAssignableFrom(ClassSubjectModel.class)&&!Serializable.class.isAssignableFrom(ClassSubjectModel.class))
      throw new UnsupportedOperationException(ClassSubjectModel.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
   csm=(ClassSubjectModel)bundle.get("classSubjectModel");
   if(csm==null)throw new IllegalArgumentException("Argument \"classSubjectModel\" is marked as non-null but was passed a null value.");
   return new ClassSubjectVideosFragmentArgs(klass,csm);
}
public final ClassModel klass;
public final ClassSubjectModel csm;
/**
 * Stores the values as given, without null checks; only fromBundle rejects nulls.
 */
public ClassSubjectVideosFragmentArgs(ClassModel klass,ClassSubjectModel csm){this.klass=klass;this.csm=csm;}
@Override public final boolean equals(Object o){
   if(this==o)return true;
   if(!(o instanceof ClassSubjectVideosFragmentArgs))return false;
   ClassSubjectVideosFragmentArgs other=(ClassSubjectVideosFragmentArgs)o;
   ClassModel klass=other.klass;
   if(!Intrinsics.areEqual(this.klass, klass))return false;
   if(!Intrinsics.areEqual(csm, other.csm))return false;
   return true;
}
/**
 * Assumes both fields are non-null. For example, hash codes 2 and 5 give 2*31+5 = 67.
 */
@Override public final int hashCode(){
   int klass=this.klass.hashCode();
   return(klass*31)+csm.hashCode();
}
@Override public final String toString(){
   return"ClassSubjectVideosFragmentArgs(classModel="+klass+", classSubjectModel="+csm+")";
}
}

/*
 * Holds one ExtensionRegistryLite and twelve GeneratedExtension handles, each typed by the message
 * it extends and the value it carries. Ten carry a List of Annotation. The one on Package carries
 * an Integer, and the one on Property named detailsByKey carries a single
 * Annotation.Argument.Value. All fields are final and set only by the constructor. The class
 * registers, reads and computes nothing.
 */
package app.lookup;

import java.util.List;

import qd.Annotation;
import qd.Class;
import qd.Constructor;
import qd.EnumEntry;
import qd.Function;
import qd.Package;
import qd.Property;
import qd.Type;
import qd.TypeParameter;
import qd.ValueParameter;

import wd.ExtensionRegistryLite;
import wd.GeneratedMessageLite.GeneratedExtension;

public class LookupCaches {
    /**
     * Stored as given. This class never adds the extensions below to it.
     */
    public final ExtensionRegistryLite context;

    /**
     * The only handle whose value is a number, not annotations.
     */
    public final GeneratedExtension<Package, Integer> countsByKey;

    public final GeneratedExtension<Constructor, List<Annotation>> sectionsByKey;
    public final GeneratedExtension<Class, List<Annotation>> classesByKey;
    public final GeneratedExtension<Function, List<Annotation>> subjectsByKey;
    /**
     * teachersByKey, studentsByKey and attendanceByKey share one exact type, so only their field
     * tells them apart.
     */
    public final GeneratedExtension<Property, List<Annotation>> teachersByKey;
    public final GeneratedExtension<Property, List<Annotation>> studentsByKey;
    public final GeneratedExtension<Property, List<Annotation>> attendanceByKey;
    public final GeneratedExtension<EnumEntry, List<Annotation>> gradesByKey;
    /**
     * A single value per Property, unlike the list-valued handles around it.
     */
    public final GeneratedExtension<Property, Annotation.Argument.Value> detailsByKey;
    public final GeneratedExtension<ValueParameter, List<Annotation>> eventsByKey;
    public final GeneratedExtension<Type, List<Annotation>> notesByKey;
    public final GeneratedExtension<TypeParameter, List<Annotation>> reportsByKey;

    /**
     * Arguments are positional and several share a type. Swapping two Property handles, for
     * example, still compiles but silently fills the wrong fields.
     */
    public LookupCaches(
        ExtensionRegistryLite context,
        GeneratedExtension<Package, Integer> countsByKey,
        GeneratedExtension<Constructor, List<Annotation>> sectionsByKey,
        GeneratedExtension<Class, List<Annotation>> classesByKey,
        GeneratedExtension<Function, List<Annotation>> subjectsByKey,
        GeneratedExtension<Property, List<Annotation>> teachersByKey,
        GeneratedExtension<Property, List<Annotation>> studentsByKey,
        GeneratedExtension<Property, List<Annotation>> attendanceByKey,
        GeneratedExtension<EnumEntry, List<Annotation>> gradesByKey,
        GeneratedExtension<Property, Annotation.Argument.Value> detailsByKey,
        GeneratedExtension<ValueParameter, List<Annotation>> eventsByKey,
        GeneratedExtension<Type, List<Annotation>> notesByKey,
        GeneratedExtension<TypeParameter, List<Annotation>> reportsByKey
    ) {
        this.context = context;
        this.countsByKey = countsByKey;
        this.sectionsByKey = sectionsByKey;
        this.classesByKey = classesByKey;
        this.subjectsByKey = subjectsByKey;
        this.teachersByKey = teachersByKey;
        this.studentsByKey = studentsByKey;
        this.attendanceByKey = attendanceByKey;
        this.gradesByKey = gradesByKey;
        this.detailsByKey = detailsByKey;
        this.eventsByKey = eventsByKey;
        this.notesByKey = notesByKey;
        this.reportsByKey = reportsByKey;
    }
}

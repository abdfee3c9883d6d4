package app.classsubject;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.ClassSubjectVideosFragment;

/**
 * Hilt entry point for ClassSubjectVideosFragment.
 */
public interface VideosFragmentInjector{
   /** Injects the dependencies of the given fragment. */
   void inject(ClassSubjectVideosFragment fragment);
}

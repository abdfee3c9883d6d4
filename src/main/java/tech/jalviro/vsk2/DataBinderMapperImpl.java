/*
 * Translates between inflated views and the data binding objects that wrap them, for 60 layouts.
 * getLayoutId turns a root view's tag string, such as "layout/quiz_view_0", into an R.layout value
 * through LayoutTagMap. getDataBinder takes such a value and converts it through layoutIds to a
 * local index from 1 to 60. It then checks the view's tag against the one string expected for that
 * index and constructs the matching binding class. The two tables and InnerBrLookup are static
 * maps filled once in static initializers and only read by the methods here, while
 * collectDependencies adds one further mapper from the androidx base adapters.
 */
package tech.jalviro.vsk2;

import android.util.SparseIntArray;
import android.view.View;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AttendanceBinding2;
import app.databinding.AttendanceCalendarBinding;
import app.databinding.AttendanceBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.AppBarIncludeBinding;
import app.databinding.CancelLogoutBinding;
import app.databinding.ClassInfoBinding;
import app.databinding.ClassListBinding;
import app.databinding.ContactCardBindingImpl;
import app.databinding.DayItemBindingImpl;
import app.databinding.DetailRowBinding;
import app.databinding.DividerBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.EmptyConstraintBinding;
import app.databinding.EmptyConstraintItemBinding;
import app.databinding.IconHeadingBinding;
import app.databinding.IconHeadingBinding2;
import app.databinding.IconTitleItemBinding;
import app.databinding.ImageCropBinding;
import app.databinding.InfoRowBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.ItemRowBindingImpl;
import app.databinding.ItemsBinding;
import app.databinding.ListPageBindingImpl;
import app.databinding.LinearContainerBinding;
import app.databinding.LoginBinding;
import app.databinding.MapPinBindingImpl;
import app.databinding.MilestoneBindingImpl;
import app.databinding.MilestoneListBindingImpl;
import app.databinding.OnboardingButtonsBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.ProgressWebBinding;
import app.databinding.PunchClockBinding;
import app.databinding.QuestionBinding;
import app.databinding.QuickActionsBinding;
import app.databinding.QuizBindingImpl;
import app.databinding.QuizCardBinding;
import app.databinding.ResourceItemBinding;
import app.databinding.RetryStateBinding;
import app.databinding.ScoreBinding;
import app.databinding.SchoolProfileBindingImpl;
import app.databinding.SelectableListBindingImpl;
import app.databinding.SettingsGroupBinding;
import app.databinding.StudentCardBindingImpl;
import app.databinding.StudentFormBinding;
import app.databinding.StudentItemBinding;
import app.databinding.SubheadingCardBinding;
import app.databinding.SubheadingItemBinding;
import app.databinding.SuccessBinding;
import app.databinding.SuccessBinding2;
import app.databinding.TaskItemBinding;
import app.databinding.TextCardBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.UploadFormBindingImpl;
import app.databinding.UploadImageBindingImpl;

/**
 * Every method here is final and does only table lookups plus at most one constructor call. There
 * are no instance fields, so all instances behave the same and share the static tables. Adding a
 * layout means keeping three places in step: a layoutIds entry with a fresh index, a case with
 * that index and its tag string in getDataBinder, and the same tag string in LayoutTagMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(60);

  static {
    // The index given to each layout is the case label getDataBinder jumps to. Renumbering an
    // entry without renumbering its case sends that layout to the tag check of another layout,
    // which then throws. Entries are in alphabetical order of layout name, but the order of puts
    // has no effect on lookups.
    layoutIds.put(R.layout.action_card_samll_horizontal, 1);
    layoutIds.put(R.layout.action_card_small, 2);
    layoutIds.put(R.layout.action_view_horizontal, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.adapter_loading_state, 5);
    layoutIds.put(R.layout.add_student_fragment, 6);
    layoutIds.put(R.layout.app_activity, 7);
    layoutIds.put(R.layout.app_bar, 8);
    layoutIds.put(R.layout.attendance_fragment, 9);
    layoutIds.put(R.layout.attendance_view_fragment, 10);
    layoutIds.put(R.layout.auth_activity, 11);
    layoutIds.put(R.layout.bottom_loading_dialog, 12);
    layoutIds.put(R.layout.bottom_message_dialog, 13);
    layoutIds.put(R.layout.calender_day_view, 14);
    layoutIds.put(R.layout.class_fragment, 15);
    layoutIds.put(R.layout.class_milestone_view, 16);
    layoutIds.put(R.layout.class_milestone_view_fragment, 17);
    layoutIds.put(R.layout.class_student_view, 18);
    layoutIds.put(R.layout.class_subject_video_view, 19);
    layoutIds.put(R.layout.class_subject_view, 20);
    layoutIds.put(R.layout.class_view, 21);
    layoutIds.put(R.layout.class_view_fragment, 22);
    layoutIds.put(R.layout.crop_activity, 23);
    layoutIds.put(R.layout.divider_item_view, 24);
    layoutIds.put(R.layout.error_view, 25);
    layoutIds.put(R.layout.facility_item_view, 26);
    layoutIds.put(R.layout.file_picker_view, 27);
    layoutIds.put(R.layout.home_fragment, 28);
    layoutIds.put(R.layout.horizontal_info_item_view, 29);
    layoutIds.put(R.layout.image_uploader_view, 30);
    layoutIds.put(R.layout.listing_fragment, 31);
    layoutIds.put(R.layout.login_fragment, 32);
    layoutIds.put(R.layout.logout_dialog, 33);
    layoutIds.put(R.layout.map_pin_view, 34);
    layoutIds.put(R.layout.notification_permission_fragment, 35);
    layoutIds.put(R.layout.profile_fragment, 36);
    layoutIds.put(R.layout.question_number_indicator_view, 37);
    layoutIds.put(R.layout.quiz_answer_view, 38);
    layoutIds.put(R.layout.quiz_attempt_view, 39);
    layoutIds.put(R.layout.quiz_question_fragment, 40);
    layoutIds.put(R.layout.quiz_question_view_fragment, 41);
    layoutIds.put(R.layout.quiz_view, 42);
    layoutIds.put(R.layout.school_details_fragment, 43);
    layoutIds.put(R.layout.school_location_update_fragment, 44);
    layoutIds.put(R.layout.selectable_list_view, 45);
    layoutIds.put(R.layout.settings_fragment, 46);
    layoutIds.put(R.layout.settings_item_view, 47);
    layoutIds.put(R.layout.splash_activity, 48);
    layoutIds.put(R.layout.student_attendance_view, 49);
    layoutIds.put(R.layout.student_attendance_view_fragment, 50);
    layoutIds.put(R.layout.student_class_subject_view, 51);
    layoutIds.put(R.layout.student_class_view_fragment, 52);
    layoutIds.put(R.layout.students_attendance_fragment, 53);
    layoutIds.put(R.layout.subject_milestone_fragment, 54);
    layoutIds.put(R.layout.subject_milestone_view, 55);
    layoutIds.put(R.layout.subject_textbook_view, 56);
    layoutIds.put(R.layout.teacher_view, 57);
    layoutIds.put(R.layout.user_view_fragment, 58);
    layoutIds.put(R.layout.verticle_info_item_view, 59);
    // 60 is the highest index in use, so a new layout would take 61 and need a matching case 61.
    layoutIds.put(R.layout.web_view_fragment, 60);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id missing from the table, for example an arbitrary int, gives 0 here, so
    // everything below is skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 60, so views of other
      // layouts never reach the null-tag check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag raises an unchecked RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to the single literal "layout/<layout
      // name>_0", then either return a new binding or throw IllegalArgumentException naming the
      // layout and the received tag. Because equals is called on the literal, a tag that is not a
      // String fails the comparison and reaches the throw. No case falls through, since each ends
      // in a return or a throw.
      switch(localizedLayoutId) {
        // Worked path: getDataBinder(c, v, R.layout.action_card_samll_horizontal) finds index 1 in
        // layoutIds. If v's tag is "layout/action_card_samll_horizontal_0", it returns new
        // ItemRowBindingImpl(v, c).
        case  1: {
          if ("layout/action_card_samll_horizontal_0".equals(tag)) {
            return new ItemRowBindingImpl(view, bindingComponent);
          }
          // Any other tag throws, including one for the right layout with a different suffix such
          // as "_1", since the comparison is exact.
          throw new IllegalArgumentException("The tag for action_card_samll_horizontal is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/action_card_small_0".equals(tag)) {
            return new IconHeadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for action_card_small is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/action_view_horizontal_0".equals(tag)) {
            return new IconTitleItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for action_view_horizontal is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            // Binding class names do not follow layout names; here activity_main pairs with
            // SelectableListBindingImpl. The pairing for a layout can only be read from its case.
            return new SelectableListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_loading_state_0".equals(tag)) {
            return new RetryStateBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for adapter_loading_state is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/add_student_fragment_0".equals(tag)) {
            return new StudentFormBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for add_student_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/app_activity_0".equals(tag)) {
            return new AppBarIncludeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for app_activity is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/app_bar_0".equals(tag)) {
            return new ToolbarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/attendance_fragment_0".equals(tag)) {
            return new PunchClockBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for attendance_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/attendance_view_fragment_0".equals(tag)) {
            // attendance_view_fragment uses AttendanceBinding, while students_attendance_fragment
            // at index 53 uses AttendanceBinding2. They are separate classes, each tied to its own
            // case.
            return new AttendanceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for attendance_view_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/auth_activity_0".equals(tag)) {
            return new ToolbarContainerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/bottom_loading_dialog_0".equals(tag)) {
            // bottom_loading_dialog maps to SuccessBinding, while bottom_message_dialog at index
            // 13 maps to the separate class SuccessBinding2.
            return new SuccessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for bottom_loading_dialog is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bottom_message_dialog_0".equals(tag)) {
            return new SuccessBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for bottom_message_dialog is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/calender_day_view_0".equals(tag)) {
            return new DayItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for calender_day_view is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/class_fragment_0".equals(tag)) {
            return new LinearContainerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/class_milestone_view_0".equals(tag)) {
            return new TimelineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_milestone_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/class_milestone_view_fragment_0".equals(tag)) {
            return new MilestoneListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_milestone_view_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/class_student_view_0".equals(tag)) {
            return new StudentCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_student_view is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/class_subject_video_view_0".equals(tag)) {
            return new ItemHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_subject_video_view is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/class_subject_view_0".equals(tag)) {
            return new ResourceItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_subject_view is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/class_view_0".equals(tag)) {
            return new SubheadingCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_view is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/class_view_fragment_0".equals(tag)) {
            return new ClassInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for class_view_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/crop_activity_0".equals(tag)) {
            return new ImageCropBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for crop_activity is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/divider_item_view_0".equals(tag)) {
            return new DividerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for divider_item_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/error_view_0".equals(tag)) {
            return new ItemImageTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/facility_item_view_0".equals(tag)) {
            // facility_item_view uses IconHeadingBinding2, a different class from the
            // IconHeadingBinding returned for action_card_small at index 2.
            return new IconHeadingBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for facility_item_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/file_picker_view_0".equals(tag)) {
            return new UploadFormBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for file_picker_view is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/home_fragment_0".equals(tag)) {
            // home_fragment pairs with ProfileFragmentBinding, while profile_fragment itself, at
            // index 36, pairs with ProfileHeaderBinding.
            return new ProfileFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/horizontal_info_item_view_0".equals(tag)) {
            return new DetailRowBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for horizontal_info_item_view is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/image_uploader_view_0".equals(tag)) {
            return new UploadImageBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for image_uploader_view is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/listing_fragment_0".equals(tag)) {
            return new ListPageBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for listing_fragment is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/logout_dialog_0".equals(tag)) {
            return new CancelLogoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/map_pin_view_0".equals(tag)) {
            // map_pin_view pairs with EmptyConstraintBinding, while
            // school_location_update_fragment at index 44 pairs with MapPinBindingImpl. A
            // binding's name does not tell which layout it belongs to.
            return new EmptyConstraintBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for map_pin_view is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/notification_permission_fragment_0".equals(tag)) {
            return new OnboardingButtonsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for notification_permission_fragment is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/profile_fragment_0".equals(tag)) {
            // ProfileHeaderBinding here and ProfileHeaderBindingImpl for teacher_view at index 57
            // are two separate classes, each constructed for its own layout only.
            return new ProfileHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/question_number_indicator_view_0".equals(tag)) {
            return new AvatarImageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for question_number_indicator_view is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/quiz_answer_view_0".equals(tag)) {
            return new TextCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for quiz_answer_view is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/quiz_attempt_view_0".equals(tag)) {
            return new ScoreBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for quiz_attempt_view is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/quiz_question_fragment_0".equals(tag)) {
            return new QuizBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for quiz_question_fragment is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/quiz_question_view_fragment_0".equals(tag)) {
            return new QuestionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for quiz_question_view_fragment is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/quiz_view_0".equals(tag)) {
            return new QuizCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for quiz_view is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/school_details_fragment_0".equals(tag)) {
            return new SchoolProfileBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for school_details_fragment is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/school_location_update_fragment_0".equals(tag)) {
            return new MapPinBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for school_location_update_fragment is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/selectable_list_view_0".equals(tag)) {
            return new ItemsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for selectable_list_view is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsGroupBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/settings_item_view_0".equals(tag)) {
            return new SubheadingItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for settings_item_view is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new EmptyConstraintItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/student_attendance_view_0".equals(tag)) {
            return new StudentItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for student_attendance_view is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/student_attendance_view_fragment_0".equals(tag)) {
            return new AttendanceCalendarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for student_attendance_view_fragment is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/student_class_subject_view_0".equals(tag)) {
            return new QuickActionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for student_class_subject_view is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/student_class_view_fragment_0".equals(tag)) {
            return new ClassListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for student_class_view_fragment is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/students_attendance_fragment_0".equals(tag)) {
            return new AttendanceBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for students_attendance_fragment is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/subject_milestone_fragment_0".equals(tag)) {
            return new MilestoneBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for subject_milestone_fragment is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/subject_milestone_view_0".equals(tag)) {
            return new TaskItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for subject_milestone_view is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/subject_textbook_view_0".equals(tag)) {
            return new DownloadItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for subject_textbook_view is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/teacher_view_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for teacher_view is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/user_view_fragment_0".equals(tag)) {
            return new ContactCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for user_view_fragment is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/verticle_info_item_view_0".equals(tag)) {
            return new InfoRowBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for verticle_info_item_view is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            // This is the last case, and 60 matches the last layoutIds entry. The switch has no
            // default, so an index without a case would leave the switch and return null.
            return new ProgressWebBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from layoutIds; every mapped id either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check comes first so views[0] below is always in bounds; an empty array yields
    // null without consulting the table.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // As in the single-view overload, a layout id absent from layoutIds gives 0 and skips the tag
    // check.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns before the map is touched, so null is never looked up as a key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    // Testing tmpVal before returning it avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the data binding variable with the given BR id, or null for an id BR does not hold.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the three registered below, which gives
    // the null result the doc comment describes.
    return InnerBrLookup.sKeys.get(localId);
  }

  // Maps BR ids to the variable names.
  private static final class InnerBrLookup {
    /**
     * Three entries are put below, so the capacity is exact.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Each value repeats the name of the BR field used as its key, so
      // convertBrIdToString(BR.state) returns "state".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.state, "state");
    }
  }

  // Maps layout tags to layout resource ids.
  public static final class LayoutTagMap {

    /**
     * Keys are exactly the tag literals compared in getDataBinder, and values are the same
     * R.layout values used as keys in layoutIds. A tag passed to getLayoutId therefore yields an
     * id that getDataBinder routes back to the case for that same tag.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(60);

    static {
      // Keys follow the pattern "layout/<layout name>_0". If a key were spelled differently from
      // its case literal, getLayoutId would still return an id for that tag, but a view carrying
      // it would then fail the tag check in getDataBinder and throw.
      layoutTagIds.put("layout/action_card_samll_horizontal_0", R.layout.action_card_samll_horizontal);
      layoutTagIds.put("layout/action_card_small_0", R.layout.action_card_small);
      layoutTagIds.put("layout/action_view_horizontal_0", R.layout.action_view_horizontal);
      layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagIds.put("layout/adapter_loading_state_0", R.layout.adapter_loading_state);
      layoutTagIds.put("layout/add_student_fragment_0", R.layout.add_student_fragment);
      layoutTagIds.put("layout/app_activity_0", R.layout.app_activity);
      layoutTagIds.put("layout/app_bar_0", R.layout.app_bar);
      layoutTagIds.put("layout/attendance_fragment_0", R.layout.attendance_fragment);
      layoutTagIds.put("layout/attendance_view_fragment_0", R.layout.attendance_view_fragment);
      layoutTagIds.put("layout/auth_activity_0", R.layout.auth_activity);
      layoutTagIds.put("layout/bottom_loading_dialog_0", R.layout.bottom_loading_dialog);
      layoutTagIds.put("layout/bottom_message_dialog_0", R.layout.bottom_message_dialog);
      layoutTagIds.put("layout/calender_day_view_0", R.layout.calender_day_view);
      layoutTagIds.put("layout/class_fragment_0", R.layout.class_fragment);
      layoutTagIds.put("layout/class_milestone_view_0", R.layout.class_milestone_view);
      layoutTagIds.put("layout/class_milestone_view_fragment_0", R.layout.class_milestone_view_fragment);
      layoutTagIds.put("layout/class_student_view_0", R.layout.class_student_view);
      layoutTagIds.put("layout/class_subject_video_view_0", R.layout.class_subject_video_view);
      layoutTagIds.put("layout/class_subject_view_0", R.layout.class_subject_view);
      layoutTagIds.put("layout/class_view_0", R.layout.class_view);
      layoutTagIds.put("layout/class_view_fragment_0", R.layout.class_view_fragment);
      layoutTagIds.put("layout/crop_activity_0", R.layout.crop_activity);
      layoutTagIds.put("layout/divider_item_view_0", R.layout.divider_item_view);
      layoutTagIds.put("layout/error_view_0", R.layout.error_view);
      layoutTagIds.put("layout/facility_item_view_0", R.layout.facility_item_view);
      layoutTagIds.put("layout/file_picker_view_0", R.layout.file_picker_view);
      layoutTagIds.put("layout/home_fragment_0", R.layout.home_fragment);
      layoutTagIds.put("layout/horizontal_info_item_view_0", R.layout.horizontal_info_item_view);
      layoutTagIds.put("layout/image_uploader_view_0", R.layout.image_uploader_view);
      layoutTagIds.put("layout/listing_fragment_0", R.layout.listing_fragment);
      layoutTagIds.put("layout/login_fragment_0", R.layout.login_fragment);
      layoutTagIds.put("layout/logout_dialog_0", R.layout.logout_dialog);
      layoutTagIds.put("layout/map_pin_view_0", R.layout.map_pin_view);
      layoutTagIds.put("layout/notification_permission_fragment_0", R.layout.notification_permission_fragment);
      layoutTagIds.put("layout/profile_fragment_0", R.layout.profile_fragment);
      layoutTagIds.put("layout/question_number_indicator_view_0", R.layout.question_number_indicator_view);
      layoutTagIds.put("layout/quiz_answer_view_0", R.layout.quiz_answer_view);
      layoutTagIds.put("layout/quiz_attempt_view_0", R.layout.quiz_attempt_view);
      layoutTagIds.put("layout/quiz_question_fragment_0", R.layout.quiz_question_fragment);
      layoutTagIds.put("layout/quiz_question_view_fragment_0", R.layout.quiz_question_view_fragment);
      layoutTagIds.put("layout/quiz_view_0", R.layout.quiz_view);
      layoutTagIds.put("layout/school_details_fragment_0", R.layout.school_details_fragment);
      layoutTagIds.put("layout/school_location_update_fragment_0", R.layout.school_location_update_fragment);
      layoutTagIds.put("layout/selectable_list_view_0", R.layout.selectable_list_view);
      layoutTagIds.put("layout/settings_fragment_0", R.layout.settings_fragment);
      layoutTagIds.put("layout/settings_item_view_0", R.layout.settings_item_view);
      layoutTagIds.put("layout/splash_activity_0", R.layout.splash_activity);
      layoutTagIds.put("layout/student_attendance_view_0", R.layout.student_attendance_view);
      layoutTagIds.put("layout/student_attendance_view_fragment_0", R.layout.student_attendance_view_fragment);
      layoutTagIds.put("layout/student_class_subject_view_0", R.layout.student_class_subject_view);
      layoutTagIds.put("layout/student_class_view_fragment_0", R.layout.student_class_view_fragment);
      layoutTagIds.put("layout/students_attendance_fragment_0", R.layout.students_attendance_fragment);
      layoutTagIds.put("layout/subject_milestone_fragment_0", R.layout.subject_milestone_fragment);
      layoutTagIds.put("layout/subject_milestone_view_0", R.layout.subject_milestone_view);
      layoutTagIds.put("layout/subject_textbook_view_0", R.layout.subject_textbook_view);
      layoutTagIds.put("layout/teacher_view_0", R.layout.teacher_view);
      layoutTagIds.put("layout/user_view_fragment_0", R.layout.user_view_fragment);
      layoutTagIds.put("layout/verticle_info_item_view_0", R.layout.verticle_info_item_view);
      // This is the last of the 60 entries, listed in the same order as layoutIds so the two
      // tables can be compared line by line.
      layoutTagIds.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
    }
  }
}

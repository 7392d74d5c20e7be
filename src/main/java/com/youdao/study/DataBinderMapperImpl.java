/*
 * Maps Android layout resource ids and root-view tags to the binding classes of this module, so a
 * binding object can be created for an inflated view. Each of the 24 layouts gets a local number
 * from 1 to 24. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into that number, and getDataBinder
 * switches on it and checks the root view's tag before constructing the binding. getLayoutId goes
 * the other way, from a tag string back to the resource id, through a separate map that is built
 * lazily. convertBrIdToString names binding variables by local id, and collectDependencies returns
 * the mappers of fourteen other modules.
 */
package com.youdao.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.databinding.ItemGeneratePlanHeaderBindingImpl;
import com.youdao.study.databinding.ItemLearningCycleDayHourBindingImpl;
import com.youdao.study.databinding.ItemLearningDayHourBindingImpl;
import com.youdao.study.databinding.ItemStudyPlanVideoBindingImpl;
import com.youdao.study.databinding.StudyActivityCreatePlanBindingImpl;
import com.youdao.study.databinding.StudyDialogEssaySensitiveWordsBindingImpl;
import com.youdao.study.databinding.StudyFragmentGeneratePlanBindingImpl;
import com.youdao.study.databinding.StudyFragmentStudyFrameBindingImpl;
import com.youdao.study.databinding.StudyFragmentStudyPlanBindingImpl;
import com.youdao.study.databinding.StudyItemCalendarDetailCourseBindingImpl;
import com.youdao.study.databinding.StudyItemEmptyScrollBindingImpl;
import com.youdao.study.databinding.StudyItemFilterBindingImpl;
import com.youdao.study.databinding.StudyItemFilterItemBindingImpl;
import com.youdao.study.databinding.StudyItemKnowledgeEmptyScrollBindingImpl;
import com.youdao.study.databinding.StudyItemPsClassBindingImpl;
import com.youdao.study.databinding.StudyItemPsExperienceLivingBindingImpl;
import com.youdao.study.databinding.StudyItemPsLivingBindingImpl;
import com.youdao.study.databinding.StudyItemPsTopNoBindingImpl;
import com.youdao.study.databinding.StudyItemPsVideoClassBindingImpl;
import com.youdao.study.databinding.StudyItemPsVideoSmallClassBindingImpl;
import com.youdao.study.databinding.StudyItemStudyFeedbackBindingImpl;
import com.youdao.study.databinding.StudyItemStudyPlanBindingImpl;
import com.youdao.study.databinding.StudyRvHalfViewEmptyBindingImpl;
import com.youdao.study.databinding.StudyViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and read-only once the class and its nested holders are initialized, so
 * instances hold nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because getDataBinder treats 0 as "layout not
   * found". Each value must stay unique and match exactly one case in its switch.
   */
  private static final int LAYOUT_ITEMGENERATEPLANHEADER = 1;

  private static final int LAYOUT_ITEMLEARNINGCYCLEDAYHOUR = 2;

  private static final int LAYOUT_ITEMLEARNINGDAYHOUR = 3;

  private static final int LAYOUT_ITEMSTUDYPLANVIDEO = 4;

  private static final int LAYOUT_STUDYACTIVITYCREATEPLAN = 5;

  private static final int LAYOUT_STUDYDIALOGESSAYSENSITIVEWORDS = 6;

  private static final int LAYOUT_STUDYFRAGMENTGENERATEPLAN = 7;

  private static final int LAYOUT_STUDYFRAGMENTSTUDYFRAME = 8;

  private static final int LAYOUT_STUDYFRAGMENTSTUDYPLAN = 9;

  private static final int LAYOUT_STUDYITEMCALENDARDETAILCOURSE = 10;

  private static final int LAYOUT_STUDYITEMEMPTYSCROLL = 11;

  private static final int LAYOUT_STUDYITEMFILTER = 12;

  private static final int LAYOUT_STUDYITEMFILTERITEM = 13;

  private static final int LAYOUT_STUDYITEMKNOWLEDGEEMPTYSCROLL = 14;

  private static final int LAYOUT_STUDYITEMPSCLASS = 15;

  private static final int LAYOUT_STUDYITEMPSEXPERIENCELIVING = 16;

  private static final int LAYOUT_STUDYITEMPSLIVING = 17;

  private static final int LAYOUT_STUDYITEMPSTOPNO = 18;

  private static final int LAYOUT_STUDYITEMPSVIDEOCLASS = 19;

  private static final int LAYOUT_STUDYITEMPSVIDEOSMALLCLASS = 20;

  private static final int LAYOUT_STUDYITEMSTUDYFEEDBACK = 21;

  private static final int LAYOUT_STUDYITEMSTUDYPLAN = 22;

  private static final int LAYOUT_STUDYRVHALFVIEWEMPTY = 23;

  private static final int LAYOUT_STUDYVIEWEMPTY = 24;

  /**
   * Maps a resource id to its local number. SparseIntArray.get returns 0 for a missing key, which
   * is why no local number is 0. The capacity of 24 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Adding a
    // layout needs four things kept in step: a new constant, an entry here, a case in the switch
    // and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generate_plan_header, LAYOUT_ITEMGENERATEPLANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_cycle_day_hour, LAYOUT_ITEMLEARNINGCYCLEDAYHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_day_hour, LAYOUT_ITEMLEARNINGDAYHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_plan_video, LAYOUT_ITEMSTUDYPLANVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_activity_create_plan, LAYOUT_STUDYACTIVITYCREATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_dialog_essay_sensitive_words, LAYOUT_STUDYDIALOGESSAYSENSITIVEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment_generate_plan, LAYOUT_STUDYFRAGMENTGENERATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment_study_frame, LAYOUT_STUDYFRAGMENTSTUDYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment_study_plan, LAYOUT_STUDYFRAGMENTSTUDYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_calendar_detail_course, LAYOUT_STUDYITEMCALENDARDETAILCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_empty_scroll, LAYOUT_STUDYITEMEMPTYSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_filter, LAYOUT_STUDYITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_filter_item, LAYOUT_STUDYITEMFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_knowledge_empty_scroll, LAYOUT_STUDYITEMKNOWLEDGEEMPTYSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_ps_class, LAYOUT_STUDYITEMPSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_ps_experience_living, LAYOUT_STUDYITEMPSEXPERIENCELIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_ps_living, LAYOUT_STUDYITEMPSLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_ps_top_no, LAYOUT_STUDYITEMPSTOPNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_ps_video_class, LAYOUT_STUDYITEMPSVIDEOCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_ps_video_small_class, LAYOUT_STUDYITEMPSVIDEOSMALLCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_study_feedback, LAYOUT_STUDYITEMSTUDYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_item_study_plan, LAYOUT_STUDYITEMSTUDYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_rv_half_view_empty, LAYOUT_STUDYRVHALFVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_view_empty, LAYOUT_STUDYVIEWEMPTY);
  }

  /**
   * Builds the binding for a layout with a single root view. For a layout of another module the id
   * maps to 0, and the method returns null without touching the view. For a known layout, the root
   * view must carry a tag equal to the layout's expected string. Example: layoutId
   * R.layout.study_item_filter gives 12, case 12 compares the tag to "layout/study_item_filter_0",
   * and on a match it returns a new StudyItemFilterBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values are either 0 for an unknown id or 1 to 24, so this check alone separates foreign
    // layouts from this module's own.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // are never required to have one.
      final Object tag = view.getTag();
      // A missing tag on a known layout fails at once with a RuntimeException instead of quietly
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through to the next. The
      // cases cover every number from 1 to 24.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMGENERATEPLANHEADER: {
          // equals is called on the string literal, so a tag of any type, or one that is not a
          // String, is compared without a cast or a ClassCastException.
          if ("layout/item_generate_plan_header_0".equals(tag)) {
            return new ItemGeneratePlanHeaderBindingImpl(component, view);
          }
          // A tag that names another layout ends here with the received tag in the message, for
          // example "layout/study_item_filter_item_0" arriving with the id of study_item_filter.
          throw new IllegalArgumentException("The tag for item_generate_plan_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNINGCYCLEDAYHOUR: {
          if ("layout/item_learning_cycle_day_hour_0".equals(tag)) {
            return new ItemLearningCycleDayHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learning_cycle_day_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNINGDAYHOUR: {
          if ("layout/item_learning_day_hour_0".equals(tag)) {
            return new ItemLearningDayHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learning_day_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYPLANVIDEO: {
          if ("layout/item_study_plan_video_0".equals(tag)) {
            return new ItemStudyPlanVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_plan_video is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYACTIVITYCREATEPLAN: {
          if ("layout/study_activity_create_plan_0".equals(tag)) {
            return new StudyActivityCreatePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_activity_create_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYDIALOGESSAYSENSITIVEWORDS: {
          if ("layout/study_dialog_essay_sensitive_words_0".equals(tag)) {
            return new StudyDialogEssaySensitiveWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_dialog_essay_sensitive_words is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYFRAGMENTGENERATEPLAN: {
          if ("layout/study_fragment_generate_plan_0".equals(tag)) {
            return new StudyFragmentGeneratePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_fragment_generate_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYFRAGMENTSTUDYFRAME: {
          if ("layout/study_fragment_study_frame_0".equals(tag)) {
            return new StudyFragmentStudyFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_fragment_study_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYFRAGMENTSTUDYPLAN: {
          if ("layout/study_fragment_study_plan_0".equals(tag)) {
            return new StudyFragmentStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_fragment_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMCALENDARDETAILCOURSE: {
          if ("layout/study_item_calendar_detail_course_0".equals(tag)) {
            return new StudyItemCalendarDetailCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_calendar_detail_course is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMEMPTYSCROLL: {
          if ("layout/study_item_empty_scroll_0".equals(tag)) {
            return new StudyItemEmptyScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_empty_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMFILTER: {
          if ("layout/study_item_filter_0".equals(tag)) {
            return new StudyItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMFILTERITEM: {
          if ("layout/study_item_filter_item_0".equals(tag)) {
            return new StudyItemFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMKNOWLEDGEEMPTYSCROLL: {
          if ("layout/study_item_knowledge_empty_scroll_0".equals(tag)) {
            return new StudyItemKnowledgeEmptyScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_knowledge_empty_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMPSCLASS: {
          if ("layout/study_item_ps_class_0".equals(tag)) {
            return new StudyItemPsClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_ps_class is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMPSEXPERIENCELIVING: {
          if ("layout/study_item_ps_experience_living_0".equals(tag)) {
            return new StudyItemPsExperienceLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_ps_experience_living is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMPSLIVING: {
          if ("layout/study_item_ps_living_0".equals(tag)) {
            return new StudyItemPsLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_ps_living is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMPSTOPNO: {
          if ("layout/study_item_ps_top_no_0".equals(tag)) {
            return new StudyItemPsTopNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_ps_top_no is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMPSVIDEOCLASS: {
          if ("layout/study_item_ps_video_class_0".equals(tag)) {
            return new StudyItemPsVideoClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_ps_video_class is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMPSVIDEOSMALLCLASS: {
          if ("layout/study_item_ps_video_small_class_0".equals(tag)) {
            return new StudyItemPsVideoSmallClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_ps_video_small_class is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMSTUDYFEEDBACK: {
          if ("layout/study_item_study_feedback_0".equals(tag)) {
            return new StudyItemStudyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_study_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYITEMSTUDYPLAN: {
          if ("layout/study_item_study_plan_0".equals(tag)) {
            return new StudyItemStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_item_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYRVHALFVIEWEMPTY: {
          if ("layout/study_rv_half_view_empty_0".equals(tag)) {
            return new StudyRvHalfViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_rv_half_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYVIEWEMPTY: {
          if ("layout/study_view_empty_0".equals(tag)) {
            return new StudyViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local number, that is, when it is not one of this
    // module's 24 layouts.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. For a known layout it checks only the first
   * view's tag and throws if that tag is null. No case builds a binding here, so every other path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before the views[0] access below, so a null or empty array gives null
    // rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the lookup in getDataBinder, turning a root-view tag such as
   * "layout/study_view_empty_0" into R.layout.study_view_empty. A null or unrecognised tag gives
   * 0, the same not-found value used by the other lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its map is built only when a tag
    // lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local BR id, or null for an id outside 0..4, since
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the fourteen modules this one depends on, creating a new instance of
   * each on every call. Nothing is cached, so repeated calls give distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the number of mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quanevan.video.DataBinderMapperImpl());
    result.add(new com.player.cache.DataBinderMapperImpl());
    result.add(new com.player.core.DataBinderMapperImpl());
    result.add(new com.player.ui.DataBinderMapperImpl());
    result.add(new com.cyverio.aliyun.DataBinderMapperImpl());
    result.add(new com.youdao.aicommon.DataBinderMapperImpl());
    result.add(new com.youdao.download.DataBinderMapperImpl());
    result.add(new com.youdao.jssdk.DataBinderMapperImpl());
    result.add(new com.youdao.seniorbase.DataBinderMapperImpl());
    result.add(new com.youdao.ui.DataBinderMapperImpl());
    result.add(new com.youdao.web.DataBinderMapperImpl());
    result.add(new com.youdao.ydeyeprotect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names keyed by local id. It sits in a nested class, so it is built
   * only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the data binding library's name for a change to every variable at once.
      // Ids 1 to 4 follow the variable names in sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "check_box");
      sKeys.put(2, "checkedId");
      sKeys.put(3, "click");
      sKeys.put(4, "title");
    }
  }

  /**
   * Maps a tag string to a layout resource id and is read only by getLayoutId. Keeping it in a
   * nested class delays building the map until that first call, so getDataBinder never pays for
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key is the layout file name written as "layout/<name>_0", the same string
      // getDataBinder compares against. The two tables must stay in step, or a tag could resolve
      // to a layout here and still be rejected by getDataBinder.
      sKeys.put("layout/item_generate_plan_header_0", com.youdao.study.R.layout.item_generate_plan_header);
      sKeys.put("layout/item_learning_cycle_day_hour_0", com.youdao.study.R.layout.item_learning_cycle_day_hour);
      sKeys.put("layout/item_learning_day_hour_0", com.youdao.study.R.layout.item_learning_day_hour);
      sKeys.put("layout/item_study_plan_video_0", com.youdao.study.R.layout.item_study_plan_video);
      sKeys.put("layout/study_activity_create_plan_0", com.youdao.study.R.layout.study_activity_create_plan);
      sKeys.put("layout/study_dialog_essay_sensitive_words_0", com.youdao.study.R.layout.study_dialog_essay_sensitive_words);
      sKeys.put("layout/study_fragment_generate_plan_0", com.youdao.study.R.layout.study_fragment_generate_plan);
      sKeys.put("layout/study_fragment_study_frame_0", com.youdao.study.R.layout.study_fragment_study_frame);
      sKeys.put("layout/study_fragment_study_plan_0", com.youdao.study.R.layout.study_fragment_study_plan);
      sKeys.put("layout/study_item_calendar_detail_course_0", com.youdao.study.R.layout.study_item_calendar_detail_course);
      sKeys.put("layout/study_item_empty_scroll_0", com.youdao.study.R.layout.study_item_empty_scroll);
      sKeys.put("layout/study_item_filter_0", com.youdao.study.R.layout.study_item_filter);
      sKeys.put("layout/study_item_filter_item_0", com.youdao.study.R.layout.study_item_filter_item);
      sKeys.put("layout/study_item_knowledge_empty_scroll_0", com.youdao.study.R.layout.study_item_knowledge_empty_scroll);
      sKeys.put("layout/study_item_ps_class_0", com.youdao.study.R.layout.study_item_ps_class);
      sKeys.put("layout/study_item_ps_experience_living_0", com.youdao.study.R.layout.study_item_ps_experience_living);
      sKeys.put("layout/study_item_ps_living_0", com.youdao.study.R.layout.study_item_ps_living);
      sKeys.put("layout/study_item_ps_top_no_0", com.youdao.study.R.layout.study_item_ps_top_no);
      sKeys.put("layout/study_item_ps_video_class_0", com.youdao.study.R.layout.study_item_ps_video_class);
      sKeys.put("layout/study_item_ps_video_small_class_0", com.youdao.study.R.layout.study_item_ps_video_small_class);
      sKeys.put("layout/study_item_study_feedback_0", com.youdao.study.R.layout.study_item_study_feedback);
      sKeys.put("layout/study_item_study_plan_0", com.youdao.study.R.layout.study_item_study_plan);
      sKeys.put("layout/study_rv_half_view_empty_0", com.youdao.study.R.layout.study_rv_half_view_empty);
      sKeys.put("layout/study_view_empty_0", com.youdao.study.R.layout.study_view_empty);
    }
  }
}

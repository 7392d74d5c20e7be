/*
 * Connects this module's layout resources to their data-binding classes. The overloads of
 * getDataBinder first turn a global R.layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then check the root view's tag against the exact string that layout's
 * binding expects, and build the matching binding class. Layouts this table does not hold return
 * null. getLayoutId does the reverse step, from a tag string to an R.layout id.
 * convertBrIdToString turns binding-variable ids into names, and collectDependencies lists the
 * mappers of the other modules. Every table is filled by a static initializer, so it is complete
 * before any of these methods can read it.
 */
package com.youdao.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.databinding.ActivityChooseGradeBindingImpl;
import com.youdao.homepage.databinding.ActivityCommonProductListBindingImpl;
import com.youdao.homepage.databinding.ActivityProductListBindingImpl;
import com.youdao.homepage.databinding.AdapterAuthorViewEmptyBindingImpl;
import com.youdao.homepage.databinding.AdapterChooseLearningStageTagBindingImpl;
import com.youdao.homepage.databinding.AdapterChooseLearningStageTitleBindingImpl;
import com.youdao.homepage.databinding.AdapterHomepageViewEmptyBindingImpl;
import com.youdao.homepage.databinding.AdapterViewEmptyBindingImpl;
import com.youdao.homepage.databinding.AdapterViewFootBindingImpl;
import com.youdao.homepage.databinding.HomeGradeItemGroupBindingImpl;
import com.youdao.homepage.databinding.HomeItemAuthorCourseRecBindingImpl;
import com.youdao.homepage.databinding.HomeItemHomeCourseBindingImpl;
import com.youdao.homepage.databinding.InformationAdapterViewEmptyBindingImpl;
import com.youdao.homepage.databinding.ItemAuthorProductListBindingImpl;
import com.youdao.homepage.databinding.ItemDialogTabViewBindingImpl;
import com.youdao.homepage.databinding.ItemFilterBindingImpl;
import com.youdao.homepage.databinding.ItemFilterItemBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageAuthorsBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageBannerBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageChoiceCourseBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageChoiceItemBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageExperienceBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageExperienceTitleBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageHotTeacher2BindingImpl;
import com.youdao.homepage.databinding.ItemHomepageHotTeacherBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageInformationBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageInformationTitleBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageInformationViewBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageKingkongView2BindingImpl;
import com.youdao.homepage.databinding.ItemHomepageKingkongView3BindingImpl;
import com.youdao.homepage.databinding.ItemHomepageKingkongView4BindingImpl;
import com.youdao.homepage.databinding.ItemHomepageKingkongViewBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageRecommendBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageRecommendTitleBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageStudyBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageTabContentItemBindingImpl;
import com.youdao.homepage.databinding.ItemHomepageTabTeacherItemBindingImpl;
import com.youdao.homepage.databinding.ItemRecommendListBindingImpl;
import com.youdao.homepage.databinding.ItemStudyPlanBindingImpl;
import com.youdao.homepage.databinding.KingKongVerticalViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The androidx data binding runtime calls these overrides. The instance holds no fields of its
 * own: all state lives in static tables that are written once during class initialization and only
 * read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 40 with no gaps, and each one is used once, by one switch case
   * in getDataBinder. Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does
   * not hold. That makes 0 the "not one of this module's layouts" result, so no layout may be
   * given index 0.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEGRADE = 1;

  private static final int LAYOUT_ACTIVITYCOMMONPRODUCTLIST = 2;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 3;

  private static final int LAYOUT_ADAPTERAUTHORVIEWEMPTY = 4;

  private static final int LAYOUT_ADAPTERCHOOSELEARNINGSTAGETAG = 5;

  private static final int LAYOUT_ADAPTERCHOOSELEARNINGSTAGETITLE = 6;

  private static final int LAYOUT_ADAPTERHOMEPAGEVIEWEMPTY = 7;

  private static final int LAYOUT_ADAPTERVIEWEMPTY = 8;

  private static final int LAYOUT_ADAPTERVIEWFOOT = 9;

  private static final int LAYOUT_HOMEGRADEITEMGROUP = 10;

  private static final int LAYOUT_HOMEITEMAUTHORCOURSEREC = 11;

  private static final int LAYOUT_HOMEITEMHOMECOURSE = 12;

  private static final int LAYOUT_INFORMATIONADAPTERVIEWEMPTY = 13;

  private static final int LAYOUT_ITEMAUTHORPRODUCTLIST = 14;

  private static final int LAYOUT_ITEMDIALOGTABVIEW = 15;

  private static final int LAYOUT_ITEMFILTER = 16;

  private static final int LAYOUT_ITEMFILTERITEM = 17;

  private static final int LAYOUT_ITEMHOMEPAGEAUTHORS = 18;

  private static final int LAYOUT_ITEMHOMEPAGEBANNER = 19;

  private static final int LAYOUT_ITEMHOMEPAGECHOICECOURSE = 20;

  private static final int LAYOUT_ITEMHOMEPAGECHOICEITEM = 21;

  private static final int LAYOUT_ITEMHOMEPAGEEXPERIENCE = 22;

  private static final int LAYOUT_ITEMHOMEPAGEEXPERIENCETITLE = 23;

  private static final int LAYOUT_ITEMHOMEPAGEHOTTEACHER = 24;

  private static final int LAYOUT_ITEMHOMEPAGEHOTTEACHER2 = 25;

  private static final int LAYOUT_ITEMHOMEPAGEINFORMATION = 26;

  private static final int LAYOUT_ITEMHOMEPAGEINFORMATIONTITLE = 27;

  private static final int LAYOUT_ITEMHOMEPAGEINFORMATIONVIEW = 28;

  private static final int LAYOUT_ITEMHOMEPAGEKINGKONGVIEW = 29;

  private static final int LAYOUT_ITEMHOMEPAGEKINGKONGVIEW2 = 30;

  private static final int LAYOUT_ITEMHOMEPAGEKINGKONGVIEW3 = 31;

  private static final int LAYOUT_ITEMHOMEPAGEKINGKONGVIEW4 = 32;

  private static final int LAYOUT_ITEMHOMEPAGERECOMMEND = 33;

  private static final int LAYOUT_ITEMHOMEPAGERECOMMENDTITLE = 34;

  private static final int LAYOUT_ITEMHOMEPAGESTUDY = 35;

  private static final int LAYOUT_ITEMHOMEPAGETABCONTENTITEM = 36;

  private static final int LAYOUT_ITEMHOMEPAGETABTEACHERITEM = 37;

  private static final int LAYOUT_ITEMRECOMMENDLIST = 38;

  private static final int LAYOUT_ITEMSTUDYPLAN = 39;

  private static final int LAYOUT_KINGKONGVERTICALVIEW = 40;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The initial capacity of
   * 40 equals the number of put calls in the static block, so filling it does not force the array
   * to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // A layout is added in three places that must agree: a put here, a case in the getDataBinder
    // switch with its "layout/<name>_0" tag, and a put in InnerLayoutIdLookup. If the put here is
    // missing, getDataBinder quietly returns null for that layout. If the case is missing, a known
    // index falls through the switch and also ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.activity_choose_grade, LAYOUT_ACTIVITYCHOOSEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.activity_common_product_list, LAYOUT_ACTIVITYCOMMONPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.adapter_author_view_empty, LAYOUT_ADAPTERAUTHORVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.adapter_choose_learning_stage_tag, LAYOUT_ADAPTERCHOOSELEARNINGSTAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.adapter_choose_learning_stage_title, LAYOUT_ADAPTERCHOOSELEARNINGSTAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.adapter_homepage_view_empty, LAYOUT_ADAPTERHOMEPAGEVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.adapter_view_empty, LAYOUT_ADAPTERVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.adapter_view_foot, LAYOUT_ADAPTERVIEWFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.home_grade_item_group, LAYOUT_HOMEGRADEITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.home_item_author_course_rec, LAYOUT_HOMEITEMAUTHORCOURSEREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.home_item_home_course, LAYOUT_HOMEITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.information_adapter_view_empty, LAYOUT_INFORMATIONADAPTERVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_author_product_list, LAYOUT_ITEMAUTHORPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_dialog_tab_view, LAYOUT_ITEMDIALOGTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_filter_item, LAYOUT_ITEMFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_authors, LAYOUT_ITEMHOMEPAGEAUTHORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_banner, LAYOUT_ITEMHOMEPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_choice_course, LAYOUT_ITEMHOMEPAGECHOICECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_choice_item, LAYOUT_ITEMHOMEPAGECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_experience, LAYOUT_ITEMHOMEPAGEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_experience_title, LAYOUT_ITEMHOMEPAGEEXPERIENCETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_hot_teacher, LAYOUT_ITEMHOMEPAGEHOTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_hot_teacher2, LAYOUT_ITEMHOMEPAGEHOTTEACHER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_information, LAYOUT_ITEMHOMEPAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_information_title, LAYOUT_ITEMHOMEPAGEINFORMATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_information_view, LAYOUT_ITEMHOMEPAGEINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_kingkong_view, LAYOUT_ITEMHOMEPAGEKINGKONGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_kingkong_view2, LAYOUT_ITEMHOMEPAGEKINGKONGVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_kingkong_view3, LAYOUT_ITEMHOMEPAGEKINGKONGVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_kingkong_view4, LAYOUT_ITEMHOMEPAGEKINGKONGVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_recommend, LAYOUT_ITEMHOMEPAGERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_recommend_title, LAYOUT_ITEMHOMEPAGERECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_study, LAYOUT_ITEMHOMEPAGESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_tab_content_item, LAYOUT_ITEMHOMEPAGETABCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_homepage_tab_teacher_item, LAYOUT_ITEMHOMEPAGETABTEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_recommend_list, LAYOUT_ITEMRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.item_study_plan, LAYOUT_ITEMSTUDYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.homepage.R.layout.king_kong_vertical_view, LAYOUT_KINGKONGVERTICALVIEW);
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not one of this
   * module's layouts. It throws when the layout is known but the view's tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module is absent from the table, so get yields 0 and the whole
    // method falls through to return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices 1 to 40 can be stored, so any positive value means the layout belongs to this
    // module and must be handled below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A foreign view with no tag
      // therefore still gets null, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a null tag is an error, not a "not mine" answer. Without a tag there
        // is no way to confirm that the view was inflated from the layout the caller named.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string. Because the call is literal.equals(tag), a
      // tag that is not a String, or a String for another layout, simply fails the comparison and
      // reaches the case's throw. It never causes a ClassCastException.
      switch(localizedLayoutId) {
        // Worked example: for R.layout.activity_choose_grade the lookup gives 1, so this case
        // runs. A tag of "layout/activity_choose_grade_0" yields a new
        // ActivityChooseGradeBindingImpl. Any other tag, such as "layout/item_filter_0", throws
        // IllegalArgumentException and puts the received tag in the message.
        case  LAYOUT_ACTIVITYCHOOSEGRADE: {
          if ("layout/activity_choose_grade_0".equals(tag)) {
            // The binding is built from the component and the view that were passed in. A new
            // instance is made on every call, and nothing is cached here.
            return new ActivityChooseGradeBindingImpl(component, view);
          }
          // This case throws instead of returning null because the layout id matched. A wrong tag
          // means the view and the layout id disagree, and a null result would hide that mismatch.
          throw new IllegalArgumentException("The tag for activity_choose_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPRODUCTLIST: {
          if ("layout/activity_common_product_list_0".equals(tag)) {
            return new ActivityCommonProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAUTHORVIEWEMPTY: {
          if ("layout/adapter_author_view_empty_0".equals(tag)) {
            return new AdapterAuthorViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_author_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOOSELEARNINGSTAGETAG: {
          if ("layout/adapter_choose_learning_stage_tag_0".equals(tag)) {
            return new AdapterChooseLearningStageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_learning_stage_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOOSELEARNINGSTAGETITLE: {
          if ("layout/adapter_choose_learning_stage_title_0".equals(tag)) {
            return new AdapterChooseLearningStageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_learning_stage_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPAGEVIEWEMPTY: {
          if ("layout/adapter_homepage_view_empty_0".equals(tag)) {
            return new AdapterHomepageViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_homepage_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIEWEMPTY: {
          if ("layout/adapter_view_empty_0".equals(tag)) {
            return new AdapterViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIEWFOOT: {
          if ("layout/adapter_view_foot_0".equals(tag)) {
            return new AdapterViewFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_view_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGRADEITEMGROUP: {
          if ("layout/home_grade_item_group_0".equals(tag)) {
            return new HomeGradeItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_grade_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMAUTHORCOURSEREC: {
          if ("layout/home_item_author_course_rec_0".equals(tag)) {
            return new HomeItemAuthorCourseRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_author_course_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMECOURSE: {
          if ("layout/home_item_home_course_0".equals(tag)) {
            return new HomeItemHomeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_course is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONADAPTERVIEWEMPTY: {
          if ("layout/information_adapter_view_empty_0".equals(tag)) {
            return new InformationAdapterViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_adapter_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORPRODUCTLIST: {
          if ("layout/item_author_product_list_0".equals(tag)) {
            return new ItemAuthorProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGTABVIEW: {
          if ("layout/item_dialog_tab_view_0".equals(tag)) {
            return new ItemDialogTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERITEM: {
          if ("layout/item_filter_item_0".equals(tag)) {
            return new ItemFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEAUTHORS: {
          if ("layout/item_homepage_authors_0".equals(tag)) {
            return new ItemHomepageAuthorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_authors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEBANNER: {
          if ("layout/item_homepage_banner_0".equals(tag)) {
            return new ItemHomepageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECHOICECOURSE: {
          if ("layout/item_homepage_choice_course_0".equals(tag)) {
            return new ItemHomepageChoiceCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_choice_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECHOICEITEM: {
          if ("layout/item_homepage_choice_item_0".equals(tag)) {
            return new ItemHomepageChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEEXPERIENCE: {
          if ("layout/item_homepage_experience_0".equals(tag)) {
            return new ItemHomepageExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEEXPERIENCETITLE: {
          if ("layout/item_homepage_experience_title_0".equals(tag)) {
            return new ItemHomepageExperienceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_experience_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEHOTTEACHER: {
          if ("layout/item_homepage_hot_teacher_0".equals(tag)) {
            return new ItemHomepageHotTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_hot_teacher is invalid. Received: " + tag);
        }
        // The hot_teacher and hot_teacher2 layouts have separate indices and separate tag strings,
        // so a view inflated from one can never be bound as the other.
        case  LAYOUT_ITEMHOMEPAGEHOTTEACHER2: {
          if ("layout/item_homepage_hot_teacher2_0".equals(tag)) {
            return new ItemHomepageHotTeacher2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_hot_teacher2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEINFORMATION: {
          if ("layout/item_homepage_information_0".equals(tag)) {
            return new ItemHomepageInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEINFORMATIONTITLE: {
          if ("layout/item_homepage_information_title_0".equals(tag)) {
            return new ItemHomepageInformationTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_information_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEINFORMATIONVIEW: {
          if ("layout/item_homepage_information_view_0".equals(tag)) {
            return new ItemHomepageInformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_information_view is invalid. Received: " + tag);
        }
        // The four kingkong_view variants follow the same rule as every case: each has its own
        // index, tag string and binding class, and they are told apart only by the numeric suffix
        // in the layout name.
        case  LAYOUT_ITEMHOMEPAGEKINGKONGVIEW: {
          if ("layout/item_homepage_kingkong_view_0".equals(tag)) {
            return new ItemHomepageKingkongViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_kingkong_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEKINGKONGVIEW2: {
          if ("layout/item_homepage_kingkong_view2_0".equals(tag)) {
            return new ItemHomepageKingkongView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_kingkong_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEKINGKONGVIEW3: {
          if ("layout/item_homepage_kingkong_view3_0".equals(tag)) {
            return new ItemHomepageKingkongView3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_kingkong_view3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEKINGKONGVIEW4: {
          if ("layout/item_homepage_kingkong_view4_0".equals(tag)) {
            return new ItemHomepageKingkongView4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_kingkong_view4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGERECOMMEND: {
          if ("layout/item_homepage_recommend_0".equals(tag)) {
            return new ItemHomepageRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGERECOMMENDTITLE: {
          if ("layout/item_homepage_recommend_title_0".equals(tag)) {
            return new ItemHomepageRecommendTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_recommend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGESTUDY: {
          if ("layout/item_homepage_study_0".equals(tag)) {
            return new ItemHomepageStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGETABCONTENTITEM: {
          if ("layout/item_homepage_tab_content_item_0".equals(tag)) {
            return new ItemHomepageTabContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_tab_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGETABTEACHERITEM: {
          if ("layout/item_homepage_tab_teacher_item_0".equals(tag)) {
            return new ItemHomepageTabTeacherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_tab_teacher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDLIST: {
          if ("layout/item_recommend_list_0".equals(tag)) {
            return new ItemRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYPLAN: {
          if ("layout/item_study_plan_0".equals(tag)) {
            return new ItemStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_plan is invalid. Received: " + tag);
        }
        // Index 40 is the last of the contiguous range, so every value this table can return has a
        // case.
        case  LAYOUT_KINGKONGVERTICALVIEW: {
          if ("layout/king_kong_vertical_view_0".equals(tag)) {
            return new KingKongVerticalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for king_kong_vertical_view is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup gave 0, meaning the layout is not in this module.
    // Every positive index has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. For this module it never builds a binding:
   * the result is always null, and the only other outcome is an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither case can cause an
    // index or null-pointer failure.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, so layouts from other modules return null
    // without their views being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining elements of the array are never looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first view has no tag, this throws, matching the single-view
        // overload. With a tag present, control goes on to return null because no layout here has
        // a multi-view case.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag check in getDataBinder. Both
   * a null tag and an unknown tag give 0, so callers must treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is handled before the HashMap is used, so the method answers 0 without forcing
    // the nested lookup class to load.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized on its first use here, so its 40-entry map is built only
    // if a tag is ever looked up. Example: "layout/item_filter_0" returns R.layout.item_filter.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because a map miss gives a null Integer, and unboxing it straight
    // into the int result would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 4 are mapped, for
   * example 3 gives "click" and 0 gives "_all". Any other id gives null, and the null is returned
   * to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on, so their layouts and
   * variables can be resolved as well. A new list of new mapper instances is made on each call,
   * and the capacity of 7 matches the seven adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the base-adapters mapper from the androidx data binding library. The rest
    // are this application's other modules, plus one third-party adapter library that brings its
    // own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.youdao.aicommon.DataBinderMapperImpl());
    result.add(new com.youdao.jssdk.DataBinderMapperImpl());
    result.add(new com.youdao.seniorbase.DataBinderMapperImpl());
    result.add(new com.youdao.ui.DataBinderMapperImpl());
    result.add(new com.youdao.ydeyeprotect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. As a static nested class it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 4 are dense, and the capacity of 5 equals the number of entries. An id outside
     * that range is not stored, so a lookup for it returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is mapped to "_all", a name that sits apart from the four real variable names in ids
      // 1 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "check_box");
      sKeys.put(2, "checkedId");
      sKeys.put(3, "click");
      sKeys.put(4, "title");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId uses. It must list the same 40 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP and use the same tag strings as the getDataBinder switch. Otherwise
   * a tag could resolve here but fail the check there, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 40 and matches the number of puts. Each key is the full
     * "layout/<name>_0" tag string, and each value is the global R.layout id, not the local index.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each entry pairs the exact string that the matching switch case compares against with that
      // case's R.layout id. If a layout is renamed, the string here and the string in the switch
      // must be changed together.
      sKeys.put("layout/activity_choose_grade_0", com.youdao.homepage.R.layout.activity_choose_grade);
      sKeys.put("layout/activity_common_product_list_0", com.youdao.homepage.R.layout.activity_common_product_list);
      sKeys.put("layout/activity_product_list_0", com.youdao.homepage.R.layout.activity_product_list);
      sKeys.put("layout/adapter_author_view_empty_0", com.youdao.homepage.R.layout.adapter_author_view_empty);
      sKeys.put("layout/adapter_choose_learning_stage_tag_0", com.youdao.homepage.R.layout.adapter_choose_learning_stage_tag);
      sKeys.put("layout/adapter_choose_learning_stage_title_0", com.youdao.homepage.R.layout.adapter_choose_learning_stage_title);
      sKeys.put("layout/adapter_homepage_view_empty_0", com.youdao.homepage.R.layout.adapter_homepage_view_empty);
      sKeys.put("layout/adapter_view_empty_0", com.youdao.homepage.R.layout.adapter_view_empty);
      sKeys.put("layout/adapter_view_foot_0", com.youdao.homepage.R.layout.adapter_view_foot);
      sKeys.put("layout/home_grade_item_group_0", com.youdao.homepage.R.layout.home_grade_item_group);
      sKeys.put("layout/home_item_author_course_rec_0", com.youdao.homepage.R.layout.home_item_author_course_rec);
      sKeys.put("layout/home_item_home_course_0", com.youdao.homepage.R.layout.home_item_home_course);
      sKeys.put("layout/information_adapter_view_empty_0", com.youdao.homepage.R.layout.information_adapter_view_empty);
      sKeys.put("layout/item_author_product_list_0", com.youdao.homepage.R.layout.item_author_product_list);
      sKeys.put("layout/item_dialog_tab_view_0", com.youdao.homepage.R.layout.item_dialog_tab_view);
      sKeys.put("layout/item_filter_0", com.youdao.homepage.R.layout.item_filter);
      sKeys.put("layout/item_filter_item_0", com.youdao.homepage.R.layout.item_filter_item);
      sKeys.put("layout/item_homepage_authors_0", com.youdao.homepage.R.layout.item_homepage_authors);
      sKeys.put("layout/item_homepage_banner_0", com.youdao.homepage.R.layout.item_homepage_banner);
      sKeys.put("layout/item_homepage_choice_course_0", com.youdao.homepage.R.layout.item_homepage_choice_course);
      sKeys.put("layout/item_homepage_choice_item_0", com.youdao.homepage.R.layout.item_homepage_choice_item);
      sKeys.put("layout/item_homepage_experience_0", com.youdao.homepage.R.layout.item_homepage_experience);
      sKeys.put("layout/item_homepage_experience_title_0", com.youdao.homepage.R.layout.item_homepage_experience_title);
      sKeys.put("layout/item_homepage_hot_teacher_0", com.youdao.homepage.R.layout.item_homepage_hot_teacher);
      sKeys.put("layout/item_homepage_hot_teacher2_0", com.youdao.homepage.R.layout.item_homepage_hot_teacher2);
      sKeys.put("layout/item_homepage_information_0", com.youdao.homepage.R.layout.item_homepage_information);
      sKeys.put("layout/item_homepage_information_title_0", com.youdao.homepage.R.layout.item_homepage_information_title);
      sKeys.put("layout/item_homepage_information_view_0", com.youdao.homepage.R.layout.item_homepage_information_view);
      sKeys.put("layout/item_homepage_kingkong_view_0", com.youdao.homepage.R.layout.item_homepage_kingkong_view);
      sKeys.put("layout/item_homepage_kingkong_view2_0", com.youdao.homepage.R.layout.item_homepage_kingkong_view2);
      sKeys.put("layout/item_homepage_kingkong_view3_0", com.youdao.homepage.R.layout.item_homepage_kingkong_view3);
      sKeys.put("layout/item_homepage_kingkong_view4_0", com.youdao.homepage.R.layout.item_homepage_kingkong_view4);
      sKeys.put("layout/item_homepage_recommend_0", com.youdao.homepage.R.layout.item_homepage_recommend);
      sKeys.put("layout/item_homepage_recommend_title_0", com.youdao.homepage.R.layout.item_homepage_recommend_title);
      sKeys.put("layout/item_homepage_study_0", com.youdao.homepage.R.layout.item_homepage_study);
      sKeys.put("layout/item_homepage_tab_content_item_0", com.youdao.homepage.R.layout.item_homepage_tab_content_item);
      sKeys.put("layout/item_homepage_tab_teacher_item_0", com.youdao.homepage.R.layout.item_homepage_tab_teacher_item);
      sKeys.put("layout/item_recommend_list_0", com.youdao.homepage.R.layout.item_recommend_list);
      sKeys.put("layout/item_study_plan_0", com.youdao.homepage.R.layout.item_study_plan);
      sKeys.put("layout/king_kong_vertical_view_0", com.youdao.homepage.R.layout.king_kong_vertical_view);
    }
  }
}

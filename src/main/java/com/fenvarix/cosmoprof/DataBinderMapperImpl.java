/*
 * Turns an Android layout resource id and the root view inflated from it into the matching
 * data-binding object for 83 layouts. It also answers two reverse questions: which layout a view
 * tag names, and which name a binding-variable id has. getDataBinder translates the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 83. It switches on that number,
 * handling 1–50 itself and handing 51–83 to internalGetViewDataBinding1, and checks the view's tag
 * against the exact string expected before building the binding. getLayoutId runs the other way,
 * from tag string to resource id. All tables are static and only read after their static
 * initializers fill them.
 */
package com.fenvarix.cosmoprof;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.databinding.ActivityAnnouncementScreenBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityBaseDrawerBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityChatWindowBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityClassDetailsBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityExhibitorsBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityExhibitorsDetailsBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityExploreBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityForgotChangePasswordBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityImageSelectionBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityMainBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityMapBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityMessageBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityMyNotesBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityMySurveyBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityRegistrationBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivitySearchBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivitySearchUsersBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivitySettingsBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityShowDetailsBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivityShowSectionBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivitySocialwallBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivitySplashScreenBindingImpl;
import com.fenvarix.cosmoprof.databinding.ActivitySubCategoriesBindingImpl;
import com.fenvarix.cosmoprof.databinding.AddnoteActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.AddsocialActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.AgendaItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.AnnoucemtentCellLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.AppHeaderBindingImpl;
import com.fenvarix.cosmoprof.databinding.BoothRegisterHeaderBindingImpl;
import com.fenvarix.cosmoprof.databinding.BottomLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.CalenderDayItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.ChatListViewBindingImpl;
import com.fenvarix.cosmoprof.databinding.ClassdetailsfrgBindingImpl;
import com.fenvarix.cosmoprof.databinding.ClassesItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.ClassesfrgBindingImpl;
import com.fenvarix.cosmoprof.databinding.CommonRegisterLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.CommonViewpagerActBindingImpl;
import com.fenvarix.cosmoprof.databinding.CreatePostBindingImpl;
import com.fenvarix.cosmoprof.databinding.DataListCellBindingImpl;
import com.fenvarix.cosmoprof.databinding.DetailsLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.EdittextLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.ExhibitorItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.ExhibitorsDetailsLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.ExhibitorsfrgBindingImpl;
import com.fenvarix.cosmoprof.databinding.ExploreItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.FloorPlanScreenBindingImpl;
import com.fenvarix.cosmoprof.databinding.HeaderSectionBindingImpl;
import com.fenvarix.cosmoprof.databinding.HomeCellLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.ImageCellBindingImpl;
import com.fenvarix.cosmoprof.databinding.JoinPbaActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.LayoutImageCellBindingImpl;
import com.fenvarix.cosmoprof.databinding.LayoutNavigatioviewBindingImpl;
import com.fenvarix.cosmoprof.databinding.LoginCommonCellBindingImpl;
import com.fenvarix.cosmoprof.databinding.MessageUserCellBindingImpl;
import com.fenvarix.cosmoprof.databinding.MyAccountActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.MyAgendaActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.MyBookmarkActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.MyagendafrgBindingImpl;
import com.fenvarix.cosmoprof.databinding.NoteClassesItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.NotedetailpageBindingImpl;
import com.fenvarix.cosmoprof.databinding.NotepadActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.NotepadfrgBindingImpl;
import com.fenvarix.cosmoprof.databinding.OptionsItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.PollsActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.PollsItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.PostItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.ProfileActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.ReportOptionBindingImpl;
import com.fenvarix.cosmoprof.databinding.ReportPostBindingImpl;
import com.fenvarix.cosmoprof.databinding.RowCalendarDateBindingImpl;
import com.fenvarix.cosmoprof.databinding.SearchLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.ShowSectionCellBindingImpl;
import com.fenvarix.cosmoprof.databinding.ShoweventActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.SigninActivityBindingImpl;
import com.fenvarix.cosmoprof.databinding.SpeakrsfrgBindingImpl;
import com.fenvarix.cosmoprof.databinding.SurveyDetailsBindingImpl;
import com.fenvarix.cosmoprof.databinding.SurveyFeedbackCommentBindingImpl;
import com.fenvarix.cosmoprof.databinding.SurveyItemBindingImpl;
import com.fenvarix.cosmoprof.databinding.SurveyQusListBindingImpl;
import com.fenvarix.cosmoprof.databinding.TabsCellLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.TabsItemLayoutBindingImpl;
import com.fenvarix.cosmoprof.databinding.TopLayoutCommonBindingImpl;
import com.fenvarix.cosmoprof.databinding.WebViewLoadScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper. Each layout appears in four places that
 * must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two
 * switches, and a tag key in InnerLayoutIdLookup. Drop the put or the case and getDataBinder
 * returns null for that layout. Drop the key and getLayoutId reports 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". A layout given local number 0
   * could never be bound.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTSCREEN = 1;

  private static final int LAYOUT_ACTIVITYBASEDRAWER = 2;

  private static final int LAYOUT_ACTIVITYCHATWINDOW = 3;

  private static final int LAYOUT_ACTIVITYCLASSDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEXHIBITORS = 5;

  private static final int LAYOUT_ACTIVITYEXHIBITORSDETAILS = 6;

  private static final int LAYOUT_ACTIVITYEXPLORE = 7;

  private static final int LAYOUT_ACTIVITYFORGOTCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYIMAGESELECTION = 9;

  /**
   * Example: R.layout.activity_main is stored against 10 in the lookup, so getDataBinder's first
   * switch lands on the case that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAP = 11;

  private static final int LAYOUT_ACTIVITYMESSAGE = 12;

  private static final int LAYOUT_ACTIVITYMYNOTES = 13;

  private static final int LAYOUT_ACTIVITYMYSURVEY = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSEARCHUSERS = 17;

  private static final int LAYOUT_ACTIVITYSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYSHOWDETAILS = 19;

  private static final int LAYOUT_ACTIVITYSHOWSECTION = 20;

  private static final int LAYOUT_ACTIVITYSOCIALWALL = 21;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 22;

  private static final int LAYOUT_ACTIVITYSUBCATEGORIES = 23;

  private static final int LAYOUT_ADDNOTEACTIVITY = 24;

  private static final int LAYOUT_ADDSOCIALACTIVITY = 25;

  private static final int LAYOUT_AGENDAITEM = 26;

  private static final int LAYOUT_ANNOUCEMTENTCELLLAYOUT = 27;

  private static final int LAYOUT_APPHEADER = 28;

  private static final int LAYOUT_BOOTHREGISTERHEADER = 29;

  private static final int LAYOUT_BOTTOMLAYOUT = 30;

  private static final int LAYOUT_CALENDERDAYITEM = 31;

  private static final int LAYOUT_CHATLISTVIEW = 32;

  private static final int LAYOUT_CLASSDETAILSFRG = 33;

  private static final int LAYOUT_CLASSESITEM = 34;

  private static final int LAYOUT_CLASSESFRG = 35;

  private static final int LAYOUT_COMMONREGISTERLAYOUT = 36;

  private static final int LAYOUT_COMMONVIEWPAGERACT = 37;

  private static final int LAYOUT_CREATEPOST = 38;

  private static final int LAYOUT_DATALISTCELL = 39;

  private static final int LAYOUT_DETAILSLAYOUT = 40;

  private static final int LAYOUT_EDITTEXTLAYOUT = 41;

  private static final int LAYOUT_EXHIBITORITEM = 42;

  private static final int LAYOUT_EXHIBITORSDETAILSLAYOUT = 43;

  private static final int LAYOUT_EXHIBITORSFRG = 44;

  private static final int LAYOUT_EXPLOREITEM = 45;

  private static final int LAYOUT_FLOORPLANSCREEN = 46;

  private static final int LAYOUT_HEADERSECTION = 47;

  private static final int LAYOUT_HOMECELLLAYOUT = 48;

  private static final int LAYOUT_IMAGECELL = 49;

  /**
   * 50 is the last number handled directly by getDataBinder's own switch; every higher number goes
   * on to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_JOINPBAACTIVITY = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, which holds the cases for 51
   * through 83.
   */
  private static final int LAYOUT_LAYOUTIMAGECELL = 51;

  private static final int LAYOUT_LAYOUTNAVIGATIOVIEW = 52;

  private static final int LAYOUT_LOGINCOMMONCELL = 53;

  private static final int LAYOUT_MESSAGEUSERCELL = 54;

  private static final int LAYOUT_MYACCOUNTACTIVITY = 55;

  private static final int LAYOUT_MYAGENDAACTIVITY = 56;

  private static final int LAYOUT_MYBOOKMARKACTIVITY = 57;

  private static final int LAYOUT_MYAGENDAFRG = 58;

  private static final int LAYOUT_NOTECLASSESITEM = 59;

  private static final int LAYOUT_NOTEDETAILPAGE = 60;

  private static final int LAYOUT_NOTEPADACTIVITY = 61;

  private static final int LAYOUT_NOTEPADFRG = 62;

  private static final int LAYOUT_OPTIONSITEM = 63;

  private static final int LAYOUT_POLLSACTIVITY = 64;

  private static final int LAYOUT_POLLSITEM = 65;

  private static final int LAYOUT_POSTITEM = 66;

  private static final int LAYOUT_PROFILEACTIVITY = 67;

  private static final int LAYOUT_REPORTOPTION = 68;

  private static final int LAYOUT_REPORTPOST = 69;

  private static final int LAYOUT_ROWCALENDARDATE = 70;

  private static final int LAYOUT_SEARCHLAYOUT = 71;

  private static final int LAYOUT_SHOWSECTIONCELL = 72;

  private static final int LAYOUT_SHOWEVENTACTIVITY = 73;

  private static final int LAYOUT_SIGNINACTIVITY = 74;

  private static final int LAYOUT_SPEAKRSFRG = 75;

  private static final int LAYOUT_SURVEYDETAILS = 76;

  private static final int LAYOUT_SURVEYFEEDBACKCOMMENT = 77;

  private static final int LAYOUT_SURVEYITEM = 78;

  private static final int LAYOUT_SURVEYQUSLIST = 79;

  private static final int LAYOUT_TABSCELLLAYOUT = 80;

  private static final int LAYOUT_TABSITEMLAYOUT = 81;

  private static final int LAYOUT_TOPLAYOUTCOMMON = 82;

  /**
   * 83 is the highest local number and also the count of layouts, which matches the initial
   * capacity of 83 given to both lookup tables.
   */
  private static final int LAYOUT_WEBVIEWLOADSCREEN = 83;

  /**
   * Translates a layout resource id (key) into the local number from the LAYOUT_ constants
   * (value). It is filled once in the static block below and only read after that; a missing key
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // The order of these puts does not affect lookups, since SparseIntArray keeps its keys sorted
    // and finds them by binary search; only the key–value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_screen, LAYOUT_ACTIVITYANNOUNCEMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_drawer, LAYOUT_ACTIVITYBASEDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_window, LAYOUT_ACTIVITYCHATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_details, LAYOUT_ACTIVITYCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitors, LAYOUT_ACTIVITYEXHIBITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitors_details, LAYOUT_ACTIVITYEXHIBITORSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore, LAYOUT_ACTIVITYEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_change_password, LAYOUT_ACTIVITYFORGOTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_selection, LAYOUT_ACTIVITYIMAGESELECTION);
    // activity_main maps to 10, a value inside the 1–50 range handled by getDataBinder's first
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notes, LAYOUT_ACTIVITYMYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_survey, LAYOUT_ACTIVITYMYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_users, LAYOUT_ACTIVITYSEARCHUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_details, LAYOUT_ACTIVITYSHOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_section, LAYOUT_ACTIVITYSHOWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socialwall, LAYOUT_ACTIVITYSOCIALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_categories, LAYOUT_ACTIVITYSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addnote_activity, LAYOUT_ADDNOTEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addsocial_activity, LAYOUT_ADDSOCIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_item, LAYOUT_AGENDAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annoucemtent_cell_layout, LAYOUT_ANNOUCEMTENTCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header, LAYOUT_APPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booth_register_header, LAYOUT_BOOTHREGISTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_layout, LAYOUT_BOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_day_item, LAYOUT_CALENDERDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_view, LAYOUT_CHATLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classdetailsfrg, LAYOUT_CLASSDETAILSFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_item, LAYOUT_CLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classesfrg, LAYOUT_CLASSESFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_register_layout, LAYOUT_COMMONREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_viewpager_act, LAYOUT_COMMONVIEWPAGERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_post, LAYOUT_CREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_list_cell, LAYOUT_DATALISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_layout, LAYOUT_DETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edittext_layout, LAYOUT_EDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibitor_item, LAYOUT_EXHIBITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibitors_details_layout, LAYOUT_EXHIBITORSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibitorsfrg, LAYOUT_EXHIBITORSFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item, LAYOUT_EXPLOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_screen, LAYOUT_FLOORPLANSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_section, LAYOUT_HEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_layout, LAYOUT_HOMECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_cell, LAYOUT_IMAGECELL);
    // join_pba_activity maps to 50, the last layout whose binding is built inside getDataBinder
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_pba_activity, LAYOUT_JOINPBAACTIVITY);
    // layout_image_cell maps to 51, the first layout whose binding is built in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_cell, LAYOUT_LAYOUTIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigatioview, LAYOUT_LAYOUTNAVIGATIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_common_cell, LAYOUT_LOGINCOMMONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_cell, LAYOUT_MESSAGEUSERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_activity, LAYOUT_MYACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_agenda_activity, LAYOUT_MYAGENDAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bookmark_activity, LAYOUT_MYBOOKMARKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myagendafrg, LAYOUT_MYAGENDAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_classes_item, LAYOUT_NOTECLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notedetailpage, LAYOUT_NOTEDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notepad_activity, LAYOUT_NOTEPADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notepadfrg, LAYOUT_NOTEPADFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_item, LAYOUT_OPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.polls_activity, LAYOUT_POLLSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.polls_item, LAYOUT_POLLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item, LAYOUT_POSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_option, LAYOUT_REPORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_post, LAYOUT_REPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_calendar_date, LAYOUT_ROWCALENDARDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_section_cell, LAYOUT_SHOWSECTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showevent_activity, LAYOUT_SHOWEVENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signin_activity, LAYOUT_SIGNINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speakrsfrg, LAYOUT_SPEAKRSFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_details, LAYOUT_SURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_feedback_comment, LAYOUT_SURVEYFEEDBACKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_item, LAYOUT_SURVEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_qus_list, LAYOUT_SURVEYQUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabs_cell_layout, LAYOUT_TABSCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabs_item_layout, LAYOUT_TABSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_layout_common, LAYOUT_TOPLAYOUTCOMMON);
    // The 83rd and last entry; with it the lookup holds exactly as many keys as its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_load_screen, LAYOUT_WEBVIEWLOADSCREEN);
  }

  /**
   * Builds the binding for a single root view. The layout's resource id picks the case, the view's
   * tag must then match that layout's expected string, and a new binding wrapping the component
   * and view is returned. The outcomes are: null for a resource id absent from the lookup,
   * RuntimeException for a known layout whose view has no tag, IllegalArgumentException for a
   * wrong tag, and a binding otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an unknown resource id, so this yields
    // either a number from 1 to 83 or 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. On 0 the method skips all tag handling and
    // returns null at the end without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared by whichever case matches. Every case here expects
      // a string of the form layout/<name>_0.
      final Object tag = view.getTag();
      // The null check comes before the switch. A known layout whose view carries no tag therefore
      // fails here with a RuntimeException rather than reaching the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 live in this switch, and each either returns a new binding or throws.
      // Control therefore passes beyond the switch only for numbers 51 to 83.
      switch(localizedLayoutId) {
        // Trace for case 1: a view inflated from activity_announcement_screen whose tag equals
        // layout/activity_announcement_screen_0 gets a new ActivityAnnouncementScreenBindingImpl.
        // Any other tag ends in the throw below.
        case  LAYOUT_ACTIVITYANNOUNCEMENTSCREEN: {
          // Calling equals on the literal lets a tag of any type be compared. A non-String tag, or
          // a String that differs even in its suffix, is not equal and falls to the throw.
          if("layout/activity_announcement_screen_0".equals(tag)) {
            return new ActivityAnnouncementScreenBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, that is, by its
          // toString, so it shows what was actually found on the view.
          throw new IllegalArgumentException("The tag for activity_announcement_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEDRAWER: {
          if("layout/activity_base_drawer_0".equals(tag)) {
            return new ActivityBaseDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATWINDOW: {
          if("layout/activity_chat_window_0".equals(tag)) {
            return new ActivityChatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSDETAILS: {
          if("layout/activity_class_details_0".equals(tag)) {
            return new ActivityClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITORS: {
          if("layout/activity_exhibitors_0".equals(tag)) {
            return new ActivityExhibitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITORSDETAILS: {
          if("layout/activity_exhibitors_details_0".equals(tag)) {
            return new ActivityExhibitorsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibitors_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLORE: {
          if("layout/activity_explore_0".equals(tag)) {
            return new ActivityExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTCHANGEPASSWORD: {
          if("layout/activity_forgot_change_password_0".equals(tag)) {
            return new ActivityForgotChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESELECTION: {
          if("layout/activity_image_selection_0".equals(tag)) {
            return new ActivityImageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: layoutId R.layout.activity_main gives local 10, and a tag of
          // layout/activity_main_0 passes this check. A tag such as layout/activity_main_1 would
          // not, and the call would throw.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNOTES: {
          if("layout/activity_my_notes_0".equals(tag)) {
            return new ActivityMyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSURVEY: {
          if("layout/activity_my_survey_0".equals(tag)) {
            return new ActivityMySurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSERS: {
          if("layout/activity_search_users_0".equals(tag)) {
            return new ActivitySearchUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDETAILS: {
          if("layout/activity_show_details_0".equals(tag)) {
            return new ActivityShowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSECTION: {
          if("layout/activity_show_section_0".equals(tag)) {
            return new ActivityShowSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALWALL: {
          if("layout/activity_socialwall_0".equals(tag)) {
            return new ActivitySocialwallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_socialwall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORIES: {
          if("layout/activity_sub_categories_0".equals(tag)) {
            return new ActivitySubCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNOTEACTIVITY: {
          if("layout/addnote_activity_0".equals(tag)) {
            return new AddnoteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addnote_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSOCIALACTIVITY: {
          if("layout/addsocial_activity_0".equals(tag)) {
            return new AddsocialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addsocial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDAITEM: {
          if("layout/agenda_item_0".equals(tag)) {
            return new AgendaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUCEMTENTCELLLAYOUT: {
          if("layout/annoucemtent_cell_layout_0".equals(tag)) {
            return new AnnoucemtentCellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for annoucemtent_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHEADER: {
          if("layout/app_header_0".equals(tag)) {
            return new AppHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOTHREGISTERHEADER: {
          if("layout/booth_register_header_0".equals(tag)) {
            return new BoothRegisterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booth_register_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMLAYOUT: {
          if("layout/bottom_layout_0".equals(tag)) {
            return new BottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDERDAYITEM: {
          if("layout/calender_day_item_0".equals(tag)) {
            return new CalenderDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTVIEW: {
          if("layout/chat_list_view_0".equals(tag)) {
            return new ChatListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSDETAILSFRG: {
          if("layout/classdetailsfrg_0".equals(tag)) {
            return new ClassdetailsfrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classdetailsfrg is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSESITEM: {
          if("layout/classes_item_0".equals(tag)) {
            return new ClassesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSESFRG: {
          if("layout/classesfrg_0".equals(tag)) {
            return new ClassesfrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classesfrg is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREGISTERLAYOUT: {
          if("layout/common_register_layout_0".equals(tag)) {
            return new CommonRegisterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_register_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWPAGERACT: {
          if("layout/common_viewpager_act_0".equals(tag)) {
            return new CommonViewpagerActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_viewpager_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEPOST: {
          if("layout/create_post_0".equals(tag)) {
            return new CreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALISTCELL: {
          if("layout/data_list_cell_0".equals(tag)) {
            return new DataListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSLAYOUT: {
          if("layout/details_layout_0".equals(tag)) {
            return new DetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTLAYOUT: {
          if("layout/edittext_layout_0".equals(tag)) {
            return new EdittextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edittext_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXHIBITORITEM: {
          if("layout/exhibitor_item_0".equals(tag)) {
            return new ExhibitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exhibitor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXHIBITORSDETAILSLAYOUT: {
          if("layout/exhibitors_details_layout_0".equals(tag)) {
            return new ExhibitorsDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exhibitors_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXHIBITORSFRG: {
          if("layout/exhibitorsfrg_0".equals(tag)) {
            return new ExhibitorsfrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exhibitorsfrg is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREITEM: {
          if("layout/explore_item_0".equals(tag)) {
            return new ExploreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORPLANSCREEN: {
          if("layout/floor_plan_screen_0".equals(tag)) {
            return new FloorPlanScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSECTION: {
          if("layout/header_section_0".equals(tag)) {
            return new HeaderSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_section is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLLAYOUT: {
          if("layout/home_cell_layout_0".equals(tag)) {
            return new HomeCellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECELL: {
          if("layout/image_cell_0".equals(tag)) {
            return new ImageCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_cell is invalid. Received: " + tag);
        }
        // Case 50 is the last in this switch. It must still return or throw, because the statement
        // after the switch hands everything else to internalGetViewDataBinding1.
        case  LAYOUT_JOINPBAACTIVITY: {
          if("layout/join_pba_activity_0".equals(tag)) {
            return new JoinPbaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_pba_activity is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved by the second lookup.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the resource id was not in the lookup, including a layoutId of 0; null
    // here means this mapper has no binding for that layout.
    return null;
  }

  /**
   * Second half of the dispatch, called only from getDataBinder after its switch finds no case for
   * the local number. It applies the same tag check for numbers 51 to 83. The tag passed in was
   * already tested for null by the caller, so it is not tested again here.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case here returns or throws; a number outside 51 to 83 matches none and reaches the
    // null at the end.
    switch(localizedLayoutId) {
      // Trace for case 51: R.layout.layout_image_cell gives 51 in the lookup, getDataBinder's
      // switch has no case 51, and here a tag of layout/layout_image_cell_0 yields a
      // LayoutImageCellBindingImpl.
      case  LAYOUT_LAYOUTIMAGECELL: {
        if("layout/layout_image_cell_0".equals(tag)) {
          return new LayoutImageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVIGATIOVIEW: {
        if("layout/layout_navigatioview_0".equals(tag)) {
          return new LayoutNavigatioviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigatioview is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINCOMMONCELL: {
        if("layout/login_common_cell_0".equals(tag)) {
          return new LoginCommonCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_common_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERCELL: {
        if("layout/message_user_cell_0".equals(tag)) {
          return new MessageUserCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_user_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTACTIVITY: {
        if("layout/my_account_activity_0".equals(tag)) {
          return new MyAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYAGENDAACTIVITY: {
        if("layout/my_agenda_activity_0".equals(tag)) {
          return new MyAgendaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_agenda_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKMARKACTIVITY: {
        if("layout/my_bookmark_activity_0".equals(tag)) {
          return new MyBookmarkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_bookmark_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYAGENDAFRG: {
        if("layout/myagendafrg_0".equals(tag)) {
          return new MyagendafrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myagendafrg is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTECLASSESITEM: {
        if("layout/note_classes_item_0".equals(tag)) {
          return new NoteClassesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_classes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILPAGE: {
        if("layout/notedetailpage_0".equals(tag)) {
          return new NotedetailpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notedetailpage is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEPADACTIVITY: {
        if("layout/notepad_activity_0".equals(tag)) {
          return new NotepadActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notepad_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEPADFRG: {
        if("layout/notepadfrg_0".equals(tag)) {
          return new NotepadfrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notepadfrg is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSITEM: {
        if("layout/options_item_0".equals(tag)) {
          return new OptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POLLSACTIVITY: {
        if("layout/polls_activity_0".equals(tag)) {
          return new PollsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for polls_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POLLSITEM: {
        if("layout/polls_item_0".equals(tag)) {
          return new PollsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for polls_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTITEM: {
        // post_item is local 66. As in every case, the expected tag is the layout name wrapped as
        // layout/post_item_0, so renaming the layout resource means changing this string, the
        // throw message and the InnerLayoutIdLookup key together.
        if("layout/post_item_0".equals(tag)) {
          return new PostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITY: {
        if("layout/profile_activity_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTOPTION: {
        if("layout/report_option_0".equals(tag)) {
          return new ReportOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_option is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTPOST: {
        if("layout/report_post_0".equals(tag)) {
          return new ReportPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALENDARDATE: {
        if("layout/row_calendar_date_0".equals(tag)) {
          return new RowCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_calendar_date is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSECTIONCELL: {
        if("layout/show_section_cell_0".equals(tag)) {
          return new ShowSectionCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_section_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWEVENTACTIVITY: {
        if("layout/showevent_activity_0".equals(tag)) {
          return new ShoweventActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showevent_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINACTIVITY: {
        if("layout/signin_activity_0".equals(tag)) {
          return new SigninActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEAKRSFRG: {
        if("layout/speakrsfrg_0".equals(tag)) {
          return new SpeakrsfrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speakrsfrg is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYDETAILS: {
        if("layout/survey_details_0".equals(tag)) {
          return new SurveyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYFEEDBACKCOMMENT: {
        if("layout/survey_feedback_comment_0".equals(tag)) {
          return new SurveyFeedbackCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_feedback_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYITEM: {
        if("layout/survey_item_0".equals(tag)) {
          return new SurveyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYQUSLIST: {
        if("layout/survey_qus_list_0".equals(tag)) {
          return new SurveyQusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_qus_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSCELLLAYOUT: {
        if("layout/tabs_cell_layout_0".equals(tag)) {
          return new TabsCellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabs_cell_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSITEMLAYOUT: {
        if("layout/tabs_item_layout_0".equals(tag)) {
          return new TabsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabs_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPLAYOUTCOMMON: {
        if("layout/top_layout_common_0".equals(tag)) {
          return new TopLayoutCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_layout_common is invalid. Received: " + tag);
      }
      // Trace for case 83, the last: R.layout.web_view_load_screen gives 83, the first switch has
      // no case 83, and this case builds WebViewLoadScreenBindingImpl when the tag is
      // layout/web_view_load_screen_0.
      case  LAYOUT_WEBVIEWLOADSCREEN: {
        if("layout/web_view_load_screen_0".equals(tag)) {
          return new WebViewLoadScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_load_screen is invalid. Received: " + tag);
      }
    }
    // The lookup holds only numbers 1 to 83 and the first switch consumes 1 to 50. getDataBinder
    // therefore sends this method only 51 to 83, and each of those has a case above.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. For a known layout it checks
   * only that the first view has a tag. Every path that does not throw returns null, so none of
   * these 83 layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the layout is not one of this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view is untagged throws a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a tagged known layout and an unknown layout end here with null.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag check in
   * getDataBinder. For example, layout/activity_main_0 returns R.layout.activity_main. A null tag,
   * or one not among the 83 keys, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, so both the layout/ prefix and the _0 suffix must be
    // present; layout/activity_main without its suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing, because unboxing a missing entry
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 is known, and it gives _all.
   * SparseArray.get returns null for a missing key, so every other id, negatives included, gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: a single base-adapters DataBinderMapperImpl from
   * the AndroidX data-binding library, newly created on every call rather than shared.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, and an unqualified name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class it is
   * initialized, and its table filled, on first access to sKeys rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named _all, so convertBrIdToString(0) is the only call that
      // returns a non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. Like InnerBrLookup it is filled on first
   * use, so views can be bound through getDataBinder without this table ever being built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 83 gives a HashMap table of 128 buckets with a resize threshold of 96
     * at the default load factor of 0.75, so all 83 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is exactly the string getDataBinder compares for the same layout, and each value
      // is that layout's R.layout id. The result of getLayoutId(tag) can therefore be fed to
      // getDataBinder to reach the same case: layout/activity_announcement_screen_0 maps to
      // R.layout.activity_announcement_screen, which the lookup turns into 1.
      sKeys.put("layout/activity_announcement_screen_0", R.layout.activity_announcement_screen);
      sKeys.put("layout/activity_base_drawer_0", R.layout.activity_base_drawer);
      sKeys.put("layout/activity_chat_window_0", R.layout.activity_chat_window);
      sKeys.put("layout/activity_class_details_0", R.layout.activity_class_details);
      sKeys.put("layout/activity_exhibitors_0", R.layout.activity_exhibitors);
      sKeys.put("layout/activity_exhibitors_details_0", R.layout.activity_exhibitors_details);
      sKeys.put("layout/activity_explore_0", R.layout.activity_explore);
      sKeys.put("layout/activity_forgot_change_password_0", R.layout.activity_forgot_change_password);
      sKeys.put("layout/activity_image_selection_0", R.layout.activity_image_selection);
      // layout/activity_main_0 returns R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP
      // then turns into 10.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_notes_0", R.layout.activity_my_notes);
      sKeys.put("layout/activity_my_survey_0", R.layout.activity_my_survey);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_users_0", R.layout.activity_search_users);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_show_details_0", R.layout.activity_show_details);
      sKeys.put("layout/activity_show_section_0", R.layout.activity_show_section);
      sKeys.put("layout/activity_socialwall_0", R.layout.activity_socialwall);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_sub_categories_0", R.layout.activity_sub_categories);
      sKeys.put("layout/addnote_activity_0", R.layout.addnote_activity);
      sKeys.put("layout/addsocial_activity_0", R.layout.addsocial_activity);
      sKeys.put("layout/agenda_item_0", R.layout.agenda_item);
      sKeys.put("layout/annoucemtent_cell_layout_0", R.layout.annoucemtent_cell_layout);
      sKeys.put("layout/app_header_0", R.layout.app_header);
      sKeys.put("layout/booth_register_header_0", R.layout.booth_register_header);
      sKeys.put("layout/bottom_layout_0", R.layout.bottom_layout);
      sKeys.put("layout/calender_day_item_0", R.layout.calender_day_item);
      sKeys.put("layout/chat_list_view_0", R.layout.chat_list_view);
      sKeys.put("layout/classdetailsfrg_0", R.layout.classdetailsfrg);
      sKeys.put("layout/classes_item_0", R.layout.classes_item);
      sKeys.put("layout/classesfrg_0", R.layout.classesfrg);
      sKeys.put("layout/common_register_layout_0", R.layout.common_register_layout);
      sKeys.put("layout/common_viewpager_act_0", R.layout.common_viewpager_act);
      sKeys.put("layout/create_post_0", R.layout.create_post);
      sKeys.put("layout/data_list_cell_0", R.layout.data_list_cell);
      sKeys.put("layout/details_layout_0", R.layout.details_layout);
      sKeys.put("layout/edittext_layout_0", R.layout.edittext_layout);
      sKeys.put("layout/exhibitor_item_0", R.layout.exhibitor_item);
      sKeys.put("layout/exhibitors_details_layout_0", R.layout.exhibitors_details_layout);
      sKeys.put("layout/exhibitorsfrg_0", R.layout.exhibitorsfrg);
      sKeys.put("layout/explore_item_0", R.layout.explore_item);
      sKeys.put("layout/floor_plan_screen_0", R.layout.floor_plan_screen);
      sKeys.put("layout/header_section_0", R.layout.header_section);
      sKeys.put("layout/home_cell_layout_0", R.layout.home_cell_layout);
      sKeys.put("layout/image_cell_0", R.layout.image_cell);
      sKeys.put("layout/join_pba_activity_0", R.layout.join_pba_activity);
      // layout/layout_image_cell_0 is the first key whose layout is resolved by
      // internalGetViewDataBinding1, local number 51; the table itself makes no split between the
      // two switches.
      sKeys.put("layout/layout_image_cell_0", R.layout.layout_image_cell);
      sKeys.put("layout/layout_navigatioview_0", R.layout.layout_navigatioview);
      sKeys.put("layout/login_common_cell_0", R.layout.login_common_cell);
      sKeys.put("layout/message_user_cell_0", R.layout.message_user_cell);
      sKeys.put("layout/my_account_activity_0", R.layout.my_account_activity);
      sKeys.put("layout/my_agenda_activity_0", R.layout.my_agenda_activity);
      sKeys.put("layout/my_bookmark_activity_0", R.layout.my_bookmark_activity);
      sKeys.put("layout/myagendafrg_0", R.layout.myagendafrg);
      sKeys.put("layout/note_classes_item_0", R.layout.note_classes_item);
      sKeys.put("layout/notedetailpage_0", R.layout.notedetailpage);
      sKeys.put("layout/notepad_activity_0", R.layout.notepad_activity);
      sKeys.put("layout/notepadfrg_0", R.layout.notepadfrg);
      sKeys.put("layout/options_item_0", R.layout.options_item);
      sKeys.put("layout/polls_activity_0", R.layout.polls_activity);
      sKeys.put("layout/polls_item_0", R.layout.polls_item);
      sKeys.put("layout/post_item_0", R.layout.post_item);
      sKeys.put("layout/profile_activity_0", R.layout.profile_activity);
      sKeys.put("layout/report_option_0", R.layout.report_option);
      sKeys.put("layout/report_post_0", R.layout.report_post);
      sKeys.put("layout/row_calendar_date_0", R.layout.row_calendar_date);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/show_section_cell_0", R.layout.show_section_cell);
      sKeys.put("layout/showevent_activity_0", R.layout.showevent_activity);
      sKeys.put("layout/signin_activity_0", R.layout.signin_activity);
      sKeys.put("layout/speakrsfrg_0", R.layout.speakrsfrg);
      sKeys.put("layout/survey_details_0", R.layout.survey_details);
      sKeys.put("layout/survey_feedback_comment_0", R.layout.survey_feedback_comment);
      sKeys.put("layout/survey_item_0", R.layout.survey_item);
      sKeys.put("layout/survey_qus_list_0", R.layout.survey_qus_list);
      sKeys.put("layout/tabs_cell_layout_0", R.layout.tabs_cell_layout);
      sKeys.put("layout/tabs_item_layout_0", R.layout.tabs_item_layout);
      sKeys.put("layout/top_layout_common_0", R.layout.top_layout_common);
      // Last of the 83 keys. A layout added in the other three places needs its tag string here
      // too, or getLayoutId reports 0 for it.
      sKeys.put("layout/web_view_load_screen_0", R.layout.web_view_load_screen);
    }
  }
}

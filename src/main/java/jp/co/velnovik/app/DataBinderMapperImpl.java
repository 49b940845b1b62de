/*
 * Maps this app's 217 binding layouts to their binding classes, and converts view tags and
 * binding-variable ids to and from names. getDataBinder turns an R.layout id into a dense internal
 * number from 1 to 217 through INTERNAL_LAYOUT_ID_LOOKUP and rejects a view that has no tag. It
 * then picks one of five helper methods by (number − 1) / 50, and that helper checks the view's
 * tag against "layout/<name>_0" before constructing the matching BindingImpl. getLayoutId goes the
 * other way, from such a tag to an R.layout id, and convertBrIdToString turns a variable id into
 * its name; both use nested tables that load on first use. An unknown id or tag yields 0 or null,
 * while a known layout with a null or mismatched tag throws.
 */
package jp.co.velnovik.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.velnovik.app.databinding.AnnouncerDetailListBindingImpl;
import jp.co.velnovik.app.databinding.AnnouncerListBindingImpl;
import jp.co.velnovik.app.databinding.AnnouncerListItemBindingImpl;
import jp.co.velnovik.app.databinding.AnnouncerProfileBindingImpl;
import jp.co.velnovik.app.databinding.ArCameraLoginBindingImpl;
import jp.co.velnovik.app.databinding.AuthCodeInputBindingImpl;
import jp.co.velnovik.app.databinding.CameraFrameListItemBindingImpl;
import jp.co.velnovik.app.databinding.CameraFrameSelectBindingImpl;
import jp.co.velnovik.app.databinding.CameraMenuBindingImpl;
import jp.co.velnovik.app.databinding.CameraMenuLoginBindingImpl;
import jp.co.velnovik.app.databinding.ContactBindingImpl;
import jp.co.velnovik.app.databinding.ContactConfirmBindingImpl;
import jp.co.velnovik.app.databinding.ContactSelectBindingImpl;
import jp.co.velnovik.app.databinding.CouponDetailBindingImpl;
import jp.co.velnovik.app.databinding.CouponFavoriteListBindingImpl;
import jp.co.velnovik.app.databinding.CouponFavoriteListItemBindingImpl;
import jp.co.velnovik.app.databinding.CouponGetDialogBindingImpl;
import jp.co.velnovik.app.databinding.CouponHistoryListBindingImpl;
import jp.co.velnovik.app.databinding.CouponHistoryListItemBindingImpl;
import jp.co.velnovik.app.databinding.CouponInfoDialogBindingImpl;
import jp.co.velnovik.app.databinding.CouponListBindingImpl;
import jp.co.velnovik.app.databinding.CouponListContentsBindingImpl;
import jp.co.velnovik.app.databinding.CouponListItemBindingImpl;
import jp.co.velnovik.app.databinding.CouponShopDetailBindingImpl;
import jp.co.velnovik.app.databinding.CouponShopDetailItemBindingImpl;
import jp.co.velnovik.app.databinding.CouponShopDetailShopItemBindingImpl;
import jp.co.velnovik.app.databinding.CouponShopMapBindingImpl;
import jp.co.velnovik.app.databinding.CouponTutorialDialogBindingImpl;
import jp.co.velnovik.app.databinding.CouponTutorialDialogPageBindingImpl;
import jp.co.velnovik.app.databinding.CustomInfoBindingImpl;
import jp.co.velnovik.app.databinding.CustomWebViewBindingImpl;
import jp.co.velnovik.app.databinding.DatePickerDialogBindingImpl;
import jp.co.velnovik.app.databinding.DrawerMenuHeaderBindingImpl;
import jp.co.velnovik.app.databinding.DrawerMenuItemBindingImpl;
import jp.co.velnovik.app.databinding.EditGuestProfileBindingImpl;
import jp.co.velnovik.app.databinding.EditLoginProfileBindingImpl;
import jp.co.velnovik.app.databinding.EditMailAddressBindingImpl;
import jp.co.velnovik.app.databinding.EditMailAddressCompletedBindingImpl;
import jp.co.velnovik.app.databinding.EditPasswordBindingImpl;
import jp.co.velnovik.app.databinding.EditProfileBindingImpl;
import jp.co.velnovik.app.databinding.EventBindingImpl;
import jp.co.velnovik.app.databinding.EventCalendarBindingImpl;
import jp.co.velnovik.app.databinding.EventCalendarDateBindingImpl;
import jp.co.velnovik.app.databinding.EventCalendarItemBindingImpl;
import jp.co.velnovik.app.databinding.EventCalendarListViewBindingImpl;
import jp.co.velnovik.app.databinding.EventDetailBindingImpl;
import jp.co.velnovik.app.databinding.EventDetailContentBindingImpl;
import jp.co.velnovik.app.databinding.EventDetailDialogBindingImpl;
import jp.co.velnovik.app.databinding.EventDetailGalleryBindingImpl;
import jp.co.velnovik.app.databinding.EventDetailGalleryDialogBindingImpl;
import jp.co.velnovik.app.databinding.EventDetailGalleryDialogItemBindingImpl;
import jp.co.velnovik.app.databinding.EventDetailGalleryItemBindingImpl;
import jp.co.velnovik.app.databinding.EventListBindingImpl;
import jp.co.velnovik.app.databinding.EventListContentsBindingImpl;
import jp.co.velnovik.app.databinding.EventListItemBindingImpl;
import jp.co.velnovik.app.databinding.FavoriteBindingImpl;
import jp.co.velnovik.app.databinding.ForecastBindingImpl;
import jp.co.velnovik.app.databinding.ForecastContentBindingImpl;
import jp.co.velnovik.app.databinding.ForecastContentTemperatureBindingImpl;
import jp.co.velnovik.app.databinding.ForecastContentWarningBindingImpl;
import jp.co.velnovik.app.databinding.ForecastContentWeatherBindingImpl;
import jp.co.velnovik.app.databinding.ForecastWarningAndAlarmAreaBindingImpl;
import jp.co.velnovik.app.databinding.ForecastWarningAndAlarmBindingImpl;
import jp.co.velnovik.app.databinding.ForecastWarningAndAlarmItemCityBindingImpl;
import jp.co.velnovik.app.databinding.GuestLogInBindingImpl;
import jp.co.velnovik.app.databinding.GuestLogInConfirmBindingImpl;
import jp.co.velnovik.app.databinding.GuestMenuBindingImpl;
import jp.co.velnovik.app.databinding.GuideBindingImpl;
import jp.co.velnovik.app.databinding.GuideHeaderBindingImpl;
import jp.co.velnovik.app.databinding.GuideItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeAdvertiseBindingImpl;
import jp.co.velnovik.app.databinding.HomeAlertBindingImpl;
import jp.co.velnovik.app.databinding.HomeAlertDialogBindingImpl;
import jp.co.velnovik.app.databinding.HomeBindingImpl;
import jp.co.velnovik.app.databinding.HomeCouponItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeCouponLayoutBindingImpl;
import jp.co.velnovik.app.databinding.HomeEventLayoutBindingImpl;
import jp.co.velnovik.app.databinding.HomeFctnewsBindingImpl;
import jp.co.velnovik.app.databinding.HomeFctnewsItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeFortuneBindingImpl;
import jp.co.velnovik.app.databinding.HomeMainVisualBindingImpl;
import jp.co.velnovik.app.databinding.HomeNewMessageBindingImpl;
import jp.co.velnovik.app.databinding.HomeNews2BindingImpl;
import jp.co.velnovik.app.databinding.HomeNewsBindingImpl;
import jp.co.velnovik.app.databinding.HomeNewsItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeNewsLayoutBindingImpl;
import jp.co.velnovik.app.databinding.HomeNoticeItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeNowOnAirBindingImpl;
import jp.co.velnovik.app.databinding.HomeNowOnAirItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeNowOnAirListBindingImpl;
import jp.co.velnovik.app.databinding.HomeOfferItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeOfferLayoutBindingImpl;
import jp.co.velnovik.app.databinding.HomeRankingLayoutBindingImpl;
import jp.co.velnovik.app.databinding.HomeSliderItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeSliderLayoutBindingImpl;
import jp.co.velnovik.app.databinding.HomeSpecialBannerBindingImpl;
import jp.co.velnovik.app.databinding.HomeTabEventBindingImpl;
import jp.co.velnovik.app.databinding.HomeTabOfferBindingImpl;
import jp.co.velnovik.app.databinding.HomeTabOfferItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeTabTopBindingImpl;
import jp.co.velnovik.app.databinding.HomeTabTopicsBindingImpl;
import jp.co.velnovik.app.databinding.HomeTopicsItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeTopicsLayoutBindingImpl;
import jp.co.velnovik.app.databinding.HomeTwitterBindingImpl;
import jp.co.velnovik.app.databinding.HomeTwitterItemBindingImpl;
import jp.co.velnovik.app.databinding.HomeUserInformationBindingImpl;
import jp.co.velnovik.app.databinding.HomeWalkBindingImpl;
import jp.co.velnovik.app.databinding.HomeWeatherForecastBindingImpl;
import jp.co.velnovik.app.databinding.InfoDialogBindingImpl;
import jp.co.velnovik.app.databinding.LanguageActivityBindingImpl;
import jp.co.velnovik.app.databinding.LanguageBindingImpl;
import jp.co.velnovik.app.databinding.LinkageSnsBindingImpl;
import jp.co.velnovik.app.databinding.LogInBindingImpl;
import jp.co.velnovik.app.databinding.LogInMenuBindingImpl;
import jp.co.velnovik.app.databinding.LogOutBindingImpl;
import jp.co.velnovik.app.databinding.LogOutCompletedBindingImpl;
import jp.co.velnovik.app.databinding.LoginActivityBindingImpl;
import jp.co.velnovik.app.databinding.MainActivityBindingImpl;
import jp.co.velnovik.app.databinding.MediaGuestBindingImpl;
import jp.co.velnovik.app.databinding.MediaListBindingImpl;
import jp.co.velnovik.app.databinding.MediaListContentsBindingImpl;
import jp.co.velnovik.app.databinding.MediaListItemBindingImpl;
import jp.co.velnovik.app.databinding.MemberQrBindingImpl;
import jp.co.velnovik.app.databinding.MyPageBindingImpl;
import jp.co.velnovik.app.databinding.MypageCouponItemBindingImpl;
import jp.co.velnovik.app.databinding.MypageCouponLayoutBindingImpl;
import jp.co.velnovik.app.databinding.MypageStampcardItemBindingImpl;
import jp.co.velnovik.app.databinding.MypageStampcardLayoutBindingImpl;
import jp.co.velnovik.app.databinding.NoticeBindingImpl;
import jp.co.velnovik.app.databinding.NoticeDetailBindingImpl;
import jp.co.velnovik.app.databinding.NoticeItemBindingImpl;
import jp.co.velnovik.app.databinding.NoticeListBindingImpl;
import jp.co.velnovik.app.databinding.PasswordReissueBindingImpl;
import jp.co.velnovik.app.databinding.PasswordReissuedBindingImpl;
import jp.co.velnovik.app.databinding.PasswordResetActivityBindingImpl;
import jp.co.velnovik.app.databinding.PasswordResetBindingImpl;
import jp.co.velnovik.app.databinding.PasswordResetCompletedBindingImpl;
import jp.co.velnovik.app.databinding.PhysicsStampCardBindingImpl;
import jp.co.velnovik.app.databinding.PointExchangeBindingImpl;
import jp.co.velnovik.app.databinding.PointExchangeItemBindingImpl;
import jp.co.velnovik.app.databinding.PointGuideBindingImpl;
import jp.co.velnovik.app.databinding.ProfileBindingImpl;
import jp.co.velnovik.app.databinding.ProfileGuestBindingImpl;
import jp.co.velnovik.app.databinding.ProfileLoginBindingImpl;
import jp.co.velnovik.app.databinding.ProgramBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDedicatedSnsBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDedicatedSnsOtherPostBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDedicatedSnsOwnPostBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDedicatedSnsPostBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailDetailBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailEnqueteBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailEnquetePostedBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailEnqueteResultBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailLiveBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailMessageBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailMessageConfirmBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailMessageInputBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailPresentBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailPresentKeywordBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailPresentKeywordConfirmBindingImpl;
import jp.co.velnovik.app.databinding.ProgramDetailPresentShortageProfileBindingImpl;
import jp.co.velnovik.app.databinding.ProgramListBindingImpl;
import jp.co.velnovik.app.databinding.ProgramListItemBindingImpl;
import jp.co.velnovik.app.databinding.QrCardBindingImpl;
import jp.co.velnovik.app.databinding.QrCardInfoDialogBindingImpl;
import jp.co.velnovik.app.databinding.QrCardRewardListItemBindingImpl;
import jp.co.velnovik.app.databinding.QrCodeBindingImpl;
import jp.co.velnovik.app.databinding.QrCodeGuestBindingImpl;
import jp.co.velnovik.app.databinding.QrCodeLoginBindingImpl;
import jp.co.velnovik.app.databinding.QrCodeSponsorInfoDialogBindingImpl;
import jp.co.velnovik.app.databinding.QuicqDialogBindingImpl;
import jp.co.velnovik.app.databinding.RegisterBindingImpl;
import jp.co.velnovik.app.databinding.RegisterCompletedBindingImpl;
import jp.co.velnovik.app.databinding.RegisterConfirmBindingImpl;
import jp.co.velnovik.app.databinding.RegisterFirstSettingBindingImpl;
import jp.co.velnovik.app.databinding.RegisterMenuBindingImpl;
import jp.co.velnovik.app.databinding.ReporterBindingImpl;
import jp.co.velnovik.app.databinding.ReporterInfoInputBindingImpl;
import jp.co.velnovik.app.databinding.ReporterInfoInputConfirmBindingImpl;
import jp.co.velnovik.app.databinding.ReporterInputBindingImpl;
import jp.co.velnovik.app.databinding.ReporterTermsBindingImpl;
import jp.co.velnovik.app.databinding.SettingsBindingImpl;
import jp.co.velnovik.app.databinding.ShopMapListItemBindingImpl;
import jp.co.velnovik.app.databinding.SplashActivityBindingImpl;
import jp.co.velnovik.app.databinding.StampCardBindingImpl;
import jp.co.velnovik.app.databinding.StampCardListBindingImpl;
import jp.co.velnovik.app.databinding.StampCardListItemBindingImpl;
import jp.co.velnovik.app.databinding.StampCardListOrganizationBindingImpl;
import jp.co.velnovik.app.databinding.StampCardPushBindingImpl;
import jp.co.velnovik.app.databinding.StampCardTutorialDialogBindingImpl;
import jp.co.velnovik.app.databinding.StampCardTutorialDialogPageBindingImpl;
import jp.co.velnovik.app.databinding.StampQrCardListItemBindingImpl;
import jp.co.velnovik.app.databinding.StampRallyBindingImpl;
import jp.co.velnovik.app.databinding.TermsActivityBindingImpl;
import jp.co.velnovik.app.databinding.TermsConsentBindingImpl;
import jp.co.velnovik.app.databinding.TermsItemBindingImpl;
import jp.co.velnovik.app.databinding.TermsItemTopBindingImpl;
import jp.co.velnovik.app.databinding.TermsListBindingImpl;
import jp.co.velnovik.app.databinding.TermsOfServiceBindingImpl;
import jp.co.velnovik.app.databinding.TermsPageBindingImpl;
import jp.co.velnovik.app.databinding.ToolbarBindingImpl;
import jp.co.velnovik.app.databinding.TopBindingImpl;
import jp.co.velnovik.app.databinding.TopicItemBindingImpl;
import jp.co.velnovik.app.databinding.TopicsBindingImpl;
import jp.co.velnovik.app.databinding.TopicsCategoryItemBindingImpl;
import jp.co.velnovik.app.databinding.TopicsDetailBindingImpl;
import jp.co.velnovik.app.databinding.TopicsListContentsBindingImpl;
import jp.co.velnovik.app.databinding.TvGuideBindingImpl;
import jp.co.velnovik.app.databinding.UnsubscribeBindingImpl;
import jp.co.velnovik.app.databinding.UnsubscribeCompletedBindingImpl;
import jp.co.velnovik.app.databinding.UnsubscribeConfirmBindingImpl;
import jp.co.velnovik.app.databinding.UseCouponConfirmDialogBindingImpl;
import jp.co.velnovik.app.databinding.UserProfileBindingImpl;
import jp.co.velnovik.app.databinding.WeatherInfoListItemBindingImpl;
import jp.co.velnovik.app.databinding.WebViewBindingImpl;
import jp.co.velnovik.app.databinding.WeeklyWeatherItemBindingImpl;

/**
 * Mapper that turns a layout id plus an inflated view into that layout's binding object. All of
 * its state is static and is filled during class initialization: one SparseIntArray here and two
 * tables in nested holder classes, none written afterwards, so separate instances behave
 * identically. For a layout to bind and round-trip, four things must agree: its LAYOUT_ constant,
 * its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper whose block of 50 covers its number,
 * and its tag string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks,
   * and getDataBinder reads 0 as "not a layout of this mapper". The numbers run without gaps from
   * 1 to 217 in the sorted order of the layout file names. Those unbroken runs are what let
   * getDataBinder cut the range into blocks of 50 and send each block to one helper method.
   */
  private static final int LAYOUT_ANNOUNCERDETAILLIST = 1;

  private static final int LAYOUT_ANNOUNCERLIST = 2;

  private static final int LAYOUT_ANNOUNCERLISTITEM = 3;

  private static final int LAYOUT_ANNOUNCERPROFILE = 4;

  private static final int LAYOUT_ARCAMERALOGIN = 5;

  private static final int LAYOUT_AUTHCODEINPUT = 6;

  private static final int LAYOUT_CAMERAFRAMELISTITEM = 7;

  private static final int LAYOUT_CAMERAFRAMESELECT = 8;

  private static final int LAYOUT_CAMERAMENU = 9;

  private static final int LAYOUT_CAMERAMENULOGIN = 10;

  /**
   * Each constant name is the layout file name uppercased with its underscores dropped, so contact
   * becomes LAYOUT_CONTACT and contact_confirm becomes LAYOUT_CONTACTCONFIRM. The link to the
   * actual resource is the R.layout field it is paired with in the static block, not the
   * constant's name.
   */
  private static final int LAYOUT_CONTACT = 11;

  private static final int LAYOUT_CONTACTCONFIRM = 12;

  private static final int LAYOUT_CONTACTSELECT = 13;

  private static final int LAYOUT_COUPONDETAIL = 14;

  private static final int LAYOUT_COUPONFAVORITELIST = 15;

  private static final int LAYOUT_COUPONFAVORITELISTITEM = 16;

  private static final int LAYOUT_COUPONGETDIALOG = 17;

  private static final int LAYOUT_COUPONHISTORYLIST = 18;

  private static final int LAYOUT_COUPONHISTORYLISTITEM = 19;

  private static final int LAYOUT_COUPONINFODIALOG = 20;

  private static final int LAYOUT_COUPONLIST = 21;

  private static final int LAYOUT_COUPONLISTCONTENTS = 22;

  private static final int LAYOUT_COUPONLISTITEM = 23;

  private static final int LAYOUT_COUPONSHOPDETAIL = 24;

  private static final int LAYOUT_COUPONSHOPDETAILITEM = 25;

  private static final int LAYOUT_COUPONSHOPDETAILSHOPITEM = 26;

  private static final int LAYOUT_COUPONSHOPMAP = 27;

  private static final int LAYOUT_COUPONTUTORIALDIALOG = 28;

  private static final int LAYOUT_COUPONTUTORIALDIALOGPAGE = 29;

  private static final int LAYOUT_CUSTOMINFO = 30;

  private static final int LAYOUT_CUSTOMWEBVIEW = 31;

  private static final int LAYOUT_DATEPICKERDIALOG = 32;

  private static final int LAYOUT_DRAWERMENUHEADER = 33;

  private static final int LAYOUT_DRAWERMENUITEM = 34;

  private static final int LAYOUT_EDITGUESTPROFILE = 35;

  private static final int LAYOUT_EDITLOGINPROFILE = 36;

  private static final int LAYOUT_EDITMAILADDRESS = 37;

  private static final int LAYOUT_EDITMAILADDRESSCOMPLETED = 38;

  private static final int LAYOUT_EDITPASSWORD = 39;

  private static final int LAYOUT_EDITPROFILE = 40;

  private static final int LAYOUT_EVENT = 41;

  private static final int LAYOUT_EVENTCALENDAR = 42;

  private static final int LAYOUT_EVENTCALENDARDATE = 43;

  private static final int LAYOUT_EVENTCALENDARITEM = 44;

  private static final int LAYOUT_EVENTCALENDARLISTVIEW = 45;

  private static final int LAYOUT_EVENTDETAIL = 46;

  private static final int LAYOUT_EVENTDETAILCONTENT = 47;

  private static final int LAYOUT_EVENTDETAILDIALOG = 48;

  private static final int LAYOUT_EVENTDETAILGALLERY = 49;

  /**
   * Value 50 is the last number in block 0: (50 − 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, whose switch ends with this case.
   */
  private static final int LAYOUT_EVENTDETAILGALLERYDIALOG = 50;

  /**
   * Value 51 opens block 1: (51 − 1) / 50 = 1, so this layout is built in
   * internalGetViewDataBinding1 even though its name sorts directly after
   * event_detail_gallery_dialog. Renumbering a layout across a multiple of 50 means its case has
   * to move to the neighbouring helper as well.
   */
  private static final int LAYOUT_EVENTDETAILGALLERYDIALOGITEM = 51;

  private static final int LAYOUT_EVENTDETAILGALLERYITEM = 52;

  private static final int LAYOUT_EVENTLIST = 53;

  private static final int LAYOUT_EVENTLISTCONTENTS = 54;

  private static final int LAYOUT_EVENTLISTITEM = 55;

  private static final int LAYOUT_FAVORITE = 56;

  private static final int LAYOUT_FORECAST = 57;

  private static final int LAYOUT_FORECASTCONTENT = 58;

  private static final int LAYOUT_FORECASTCONTENTTEMPERATURE = 59;

  private static final int LAYOUT_FORECASTCONTENTWARNING = 60;

  private static final int LAYOUT_FORECASTCONTENTWEATHER = 61;

  private static final int LAYOUT_FORECASTWARNINGANDALARM = 62;

  private static final int LAYOUT_FORECASTWARNINGANDALARMAREA = 63;

  private static final int LAYOUT_FORECASTWARNINGANDALARMITEMCITY = 64;

  private static final int LAYOUT_GUESTLOGIN = 65;

  private static final int LAYOUT_GUESTLOGINCONFIRM = 66;

  private static final int LAYOUT_GUESTMENU = 67;

  private static final int LAYOUT_GUIDE = 68;

  private static final int LAYOUT_GUIDEHEADER = 69;

  private static final int LAYOUT_GUIDEITEM = 70;

  /**
   * Worked trace for home: number 71 gives (71 − 1) / 50 = 1, so getDataBinder calls
   * internalGetViewDataBinding1. That helper accepts the view only when its tag is "layout/home_0"
   * and then returns a HomeBindingImpl.
   */
  private static final int LAYOUT_HOME = 71;

  private static final int LAYOUT_HOMEADVERTISE = 72;

  private static final int LAYOUT_HOMEALERT = 73;

  private static final int LAYOUT_HOMEALERTDIALOG = 74;

  private static final int LAYOUT_HOMECOUPONITEM = 75;

  private static final int LAYOUT_HOMECOUPONLAYOUT = 76;

  private static final int LAYOUT_HOMEEVENTLAYOUT = 77;

  private static final int LAYOUT_HOMEFCTNEWS = 78;

  private static final int LAYOUT_HOMEFCTNEWSITEM = 79;

  private static final int LAYOUT_HOMEFORTUNE = 80;

  private static final int LAYOUT_HOMEMAINVISUAL = 81;

  private static final int LAYOUT_HOMENEWMESSAGE = 82;

  private static final int LAYOUT_HOMENEWS = 83;

  /**
   * home_news2 sorts between home_news and home_news_item because the character '2' comes before
   * '_' in character order, which is why home_news, home_news2 and home_news_item get 83, 84 and
   * 85 in that sequence.
   */
  private static final int LAYOUT_HOMENEWS2 = 84;

  private static final int LAYOUT_HOMENEWSITEM = 85;

  private static final int LAYOUT_HOMENEWSLAYOUT = 86;

  private static final int LAYOUT_HOMENOTICEITEM = 87;

  private static final int LAYOUT_HOMENOWONAIR = 88;

  private static final int LAYOUT_HOMENOWONAIRITEM = 89;

  private static final int LAYOUT_HOMENOWONAIRLIST = 90;

  private static final int LAYOUT_HOMEOFFERITEM = 91;

  private static final int LAYOUT_HOMEOFFERLAYOUT = 92;

  private static final int LAYOUT_HOMERANKINGLAYOUT = 93;

  private static final int LAYOUT_HOMESLIDERITEM = 94;

  private static final int LAYOUT_HOMESLIDERLAYOUT = 95;

  private static final int LAYOUT_HOMESPECIALBANNER = 96;

  private static final int LAYOUT_HOMETABEVENT = 97;

  private static final int LAYOUT_HOMETABOFFER = 98;

  private static final int LAYOUT_HOMETABOFFERITEM = 99;

  /**
   * 100 is the top of block 1, since (100 − 1) / 50 = 1; internalGetViewDataBinding1 ends with
   * this layout's case.
   */
  private static final int LAYOUT_HOMETABTOP = 100;

  /**
   * 101 starts block 2, since (101 − 1) / 50 = 2, so this layout and the next 49 are handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_HOMETABTOPICS = 101;

  private static final int LAYOUT_HOMETOPICSITEM = 102;

  private static final int LAYOUT_HOMETOPICSLAYOUT = 103;

  private static final int LAYOUT_HOMETWITTER = 104;

  private static final int LAYOUT_HOMETWITTERITEM = 105;

  private static final int LAYOUT_HOMEUSERINFORMATION = 106;

  private static final int LAYOUT_HOMEWALK = 107;

  private static final int LAYOUT_HOMEWEATHERFORECAST = 108;

  private static final int LAYOUT_INFODIALOG = 109;

  /**
   * language gets 110 and language_activity 111 because a name that is a prefix of another sorts
   * first. The same rule puts profile at 142 ahead of profile_guest and profile_login.
   */
  private static final int LAYOUT_LANGUAGE = 110;

  private static final int LAYOUT_LANGUAGEACTIVITY = 111;

  private static final int LAYOUT_LINKAGESNS = 112;

  /**
   * LAYOUT_LOGIN is the log_in layout, not login_activity. log_in, log_in_menu, log_out and
   * log_out_completed all sort before login_activity because '_' precedes 'i', which is why
   * LAYOUT_LOGINACTIVITY is 117 rather than 114.
   */
  private static final int LAYOUT_LOGIN = 113;

  private static final int LAYOUT_LOGINMENU = 114;

  private static final int LAYOUT_LOGOUT = 115;

  private static final int LAYOUT_LOGOUTCOMPLETED = 116;

  private static final int LAYOUT_LOGINACTIVITY = 117;

  private static final int LAYOUT_MAINACTIVITY = 118;

  private static final int LAYOUT_MEDIAGUEST = 119;

  private static final int LAYOUT_MEDIALIST = 120;

  private static final int LAYOUT_MEDIALISTCONTENTS = 121;

  private static final int LAYOUT_MEDIALISTITEM = 122;

  private static final int LAYOUT_MEMBERQR = 123;

  /**
   * LAYOUT_MYPAGE comes from my_page, while the four entries after it come from mypage_ names
   * without that underscore. Dropping underscores hides the difference in the constants, but the
   * tags in the helper cases keep it: "layout/my_page_0" against "layout/mypage_coupon_item_0".
   */
  private static final int LAYOUT_MYPAGE = 124;

  private static final int LAYOUT_MYPAGECOUPONITEM = 125;

  private static final int LAYOUT_MYPAGECOUPONLAYOUT = 126;

  private static final int LAYOUT_MYPAGESTAMPCARDITEM = 127;

  private static final int LAYOUT_MYPAGESTAMPCARDLAYOUT = 128;

  private static final int LAYOUT_NOTICE = 129;

  private static final int LAYOUT_NOTICEDETAIL = 130;

  private static final int LAYOUT_NOTICEITEM = 131;

  private static final int LAYOUT_NOTICELIST = 132;

  private static final int LAYOUT_PASSWORDREISSUE = 133;

  private static final int LAYOUT_PASSWORDREISSUED = 134;

  private static final int LAYOUT_PASSWORDRESET = 135;

  private static final int LAYOUT_PASSWORDRESETACTIVITY = 136;

  private static final int LAYOUT_PASSWORDRESETCOMPLETED = 137;

  private static final int LAYOUT_PHYSICSSTAMPCARD = 138;

  private static final int LAYOUT_POINTEXCHANGE = 139;

  private static final int LAYOUT_POINTEXCHANGEITEM = 140;

  private static final int LAYOUT_POINTGUIDE = 141;

  private static final int LAYOUT_PROFILE = 142;

  private static final int LAYOUT_PROFILEGUEST = 143;

  private static final int LAYOUT_PROFILELOGIN = 144;

  private static final int LAYOUT_PROGRAM = 145;

  private static final int LAYOUT_PROGRAMDEDICATEDSNS = 146;

  private static final int LAYOUT_PROGRAMDEDICATEDSNSOTHERPOST = 147;

  private static final int LAYOUT_PROGRAMDEDICATEDSNSOWNPOST = 148;

  private static final int LAYOUT_PROGRAMDEDICATEDSNSPOST = 149;

  /**
   * 150 closes block 2, since (150 − 1) / 50 = 2; its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PROGRAMDETAIL = 150;

  /**
   * 151 opens block 3, since (151 − 1) / 50 = 3, so internalGetViewDataBinding3 begins with this
   * layout.
   */
  private static final int LAYOUT_PROGRAMDETAILDETAIL = 151;

  private static final int LAYOUT_PROGRAMDETAILENQUETE = 152;

  private static final int LAYOUT_PROGRAMDETAILENQUETEPOSTED = 153;

  private static final int LAYOUT_PROGRAMDETAILENQUETERESULT = 154;

  private static final int LAYOUT_PROGRAMDETAILLIVE = 155;

  private static final int LAYOUT_PROGRAMDETAILMESSAGE = 156;

  private static final int LAYOUT_PROGRAMDETAILMESSAGECONFIRM = 157;

  private static final int LAYOUT_PROGRAMDETAILMESSAGEINPUT = 158;

  private static final int LAYOUT_PROGRAMDETAILPRESENT = 159;

  private static final int LAYOUT_PROGRAMDETAILPRESENTKEYWORD = 160;

  private static final int LAYOUT_PROGRAMDETAILPRESENTKEYWORDCONFIRM = 161;

  private static final int LAYOUT_PROGRAMDETAILPRESENTSHORTAGEPROFILE = 162;

  private static final int LAYOUT_PROGRAMLIST = 163;

  private static final int LAYOUT_PROGRAMLISTITEM = 164;

  private static final int LAYOUT_QRCARD = 165;

  private static final int LAYOUT_QRCARDINFODIALOG = 166;

  private static final int LAYOUT_QRCARDREWARDLISTITEM = 167;

  private static final int LAYOUT_QRCODE = 168;

  private static final int LAYOUT_QRCODEGUEST = 169;

  private static final int LAYOUT_QRCODELOGIN = 170;

  private static final int LAYOUT_QRCODESPONSORINFODIALOG = 171;

  private static final int LAYOUT_QUICQDIALOG = 172;

  private static final int LAYOUT_REGISTER = 173;

  private static final int LAYOUT_REGISTERCOMPLETED = 174;

  private static final int LAYOUT_REGISTERCONFIRM = 175;

  private static final int LAYOUT_REGISTERFIRSTSETTING = 176;

  private static final int LAYOUT_REGISTERMENU = 177;

  private static final int LAYOUT_REPORTER = 178;

  private static final int LAYOUT_REPORTERINFOINPUT = 179;

  private static final int LAYOUT_REPORTERINFOINPUTCONFIRM = 180;

  private static final int LAYOUT_REPORTERINPUT = 181;

  private static final int LAYOUT_REPORTERTERMS = 182;

  private static final int LAYOUT_SETTINGS = 183;

  private static final int LAYOUT_SHOPMAPLISTITEM = 184;

  private static final int LAYOUT_SPLASHACTIVITY = 185;

  private static final int LAYOUT_STAMPCARD = 186;

  private static final int LAYOUT_STAMPCARDLIST = 187;

  private static final int LAYOUT_STAMPCARDLISTITEM = 188;

  private static final int LAYOUT_STAMPCARDLISTORGANIZATION = 189;

  private static final int LAYOUT_STAMPCARDPUSH = 190;

  private static final int LAYOUT_STAMPCARDTUTORIALDIALOG = 191;

  private static final int LAYOUT_STAMPCARDTUTORIALDIALOGPAGE = 192;

  private static final int LAYOUT_STAMPQRCARDLISTITEM = 193;

  private static final int LAYOUT_STAMPRALLY = 194;

  private static final int LAYOUT_TERMSACTIVITY = 195;

  private static final int LAYOUT_TERMSCONSENT = 196;

  private static final int LAYOUT_TERMSITEM = 197;

  private static final int LAYOUT_TERMSITEMTOP = 198;

  private static final int LAYOUT_TERMSLIST = 199;

  /**
   * 200 closes block 3, since (200 − 1) / 50 = 3 with remainder 49; its case is the last one in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TERMSOFSERVICE = 200;

  /**
   * 201 opens block 4, since (201 − 1) / 50 = 4. Only 201 to 217 exist, so
   * internalGetViewDataBinding4 holds 17 cases instead of 50.
   */
  private static final int LAYOUT_TERMSPAGE = 201;

  private static final int LAYOUT_TOOLBAR = 202;

  private static final int LAYOUT_TOP = 203;

  private static final int LAYOUT_TOPICITEM = 204;

  private static final int LAYOUT_TOPICS = 205;

  private static final int LAYOUT_TOPICSCATEGORYITEM = 206;

  private static final int LAYOUT_TOPICSDETAIL = 207;

  private static final int LAYOUT_TOPICSLISTCONTENTS = 208;

  private static final int LAYOUT_TVGUIDE = 209;

  private static final int LAYOUT_UNSUBSCRIBE = 210;

  private static final int LAYOUT_UNSUBSCRIBECOMPLETED = 211;

  private static final int LAYOUT_UNSUBSCRIBECONFIRM = 212;

  private static final int LAYOUT_USECOUPONCONFIRMDIALOG = 213;

  private static final int LAYOUT_USERPROFILE = 214;

  private static final int LAYOUT_WEATHERINFOLISTITEM = 215;

  private static final int LAYOUT_WEBVIEW = 216;

  /**
   * Highest number, equal to the initial capacity given to both layout tables, and (217 − 1) / 50
   * = 4, the last block getDataBinder handles. A number of 251 or more would give block 5, which
   * getDataBinder has no case for, so such a layout would fall through to its null return.
   */
  private static final int LAYOUT_WEEKLYWEATHERITEM = 217;

  /**
   * Translates an R.layout id, which the build assigns and which can be any int, into the internal
   * number 1 to 217 used by the helper switches. 217 is only the starting capacity, not a limit.
   * SparseIntArray keeps its keys sorted and finds one by binary search, which takes about eight
   * comparisons for 217 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  static {
    // Runs once when the class initializes, before any method can read the table, and the JVM's
    // class-initialization rules make the filled table visible to any thread that later uses the
    // class. put replaces the value for a key already present, so a repeated R.layout id would
    // keep only its last number; each R.layout field appears once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.announcer_detail_list, LAYOUT_ANNOUNCERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.announcer_list, LAYOUT_ANNOUNCERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.announcer_list_item, LAYOUT_ANNOUNCERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.announcer_profile, LAYOUT_ANNOUNCERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.ar_camera_login, LAYOUT_ARCAMERALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.auth_code_input, LAYOUT_AUTHCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.camera_frame_list_item, LAYOUT_CAMERAFRAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.camera_frame_select, LAYOUT_CAMERAFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.camera_menu, LAYOUT_CAMERAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.camera_menu_login, LAYOUT_CAMERAMENULOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.contact, LAYOUT_CONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.contact_confirm, LAYOUT_CONTACTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.contact_select, LAYOUT_CONTACTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_detail, LAYOUT_COUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_favorite_list, LAYOUT_COUPONFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_favorite_list_item, LAYOUT_COUPONFAVORITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_get_dialog, LAYOUT_COUPONGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_history_list, LAYOUT_COUPONHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_history_list_item, LAYOUT_COUPONHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_info_dialog, LAYOUT_COUPONINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_list, LAYOUT_COUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_list_contents, LAYOUT_COUPONLISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_list_item, LAYOUT_COUPONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_shop_detail, LAYOUT_COUPONSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_shop_detail_item, LAYOUT_COUPONSHOPDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_shop_detail_shop_item, LAYOUT_COUPONSHOPDETAILSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_shop_map, LAYOUT_COUPONSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_tutorial_dialog, LAYOUT_COUPONTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.coupon_tutorial_dialog_page, LAYOUT_COUPONTUTORIALDIALOGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.custom_info, LAYOUT_CUSTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.custom_web_view, LAYOUT_CUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.date_picker_dialog, LAYOUT_DATEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.drawer_menu_header, LAYOUT_DRAWERMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.drawer_menu_item, LAYOUT_DRAWERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.edit_guest_profile, LAYOUT_EDITGUESTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.edit_login_profile, LAYOUT_EDITLOGINPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.edit_mail_address, LAYOUT_EDITMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.edit_mail_address_completed, LAYOUT_EDITMAILADDRESSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.edit_password, LAYOUT_EDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event, LAYOUT_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_calendar, LAYOUT_EVENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_calendar_date, LAYOUT_EVENTCALENDARDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_calendar_item, LAYOUT_EVENTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_calendar_list_view, LAYOUT_EVENTCALENDARLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_detail, LAYOUT_EVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_detail_content, LAYOUT_EVENTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_detail_dialog, LAYOUT_EVENTDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_detail_gallery, LAYOUT_EVENTDETAILGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_detail_gallery_dialog, LAYOUT_EVENTDETAILGALLERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_detail_gallery_dialog_item, LAYOUT_EVENTDETAILGALLERYDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_detail_gallery_item, LAYOUT_EVENTDETAILGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_list, LAYOUT_EVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_list_contents, LAYOUT_EVENTLISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.favorite, LAYOUT_FAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast, LAYOUT_FORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast_content, LAYOUT_FORECASTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast_content_temperature, LAYOUT_FORECASTCONTENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast_content_warning, LAYOUT_FORECASTCONTENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast_content_weather, LAYOUT_FORECASTCONTENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast_warning_and_alarm, LAYOUT_FORECASTWARNINGANDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast_warning_and_alarm_area, LAYOUT_FORECASTWARNINGANDALARMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.forecast_warning_and_alarm_item_city, LAYOUT_FORECASTWARNINGANDALARMITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.guest_log_in, LAYOUT_GUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.guest_log_in_confirm, LAYOUT_GUESTLOGINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.guest_menu, LAYOUT_GUESTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.guide, LAYOUT_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.guide_header, LAYOUT_GUIDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.guide_item, LAYOUT_GUIDEITEM);
    // home and the 37 layouts whose names start with home_ occupy 71 through 108 in one run
    // because the numbers follow the sorted file names; the run spans blocks 1 and 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_advertise, LAYOUT_HOMEADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_alert, LAYOUT_HOMEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_alert_dialog, LAYOUT_HOMEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_coupon_item, LAYOUT_HOMECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_coupon_layout, LAYOUT_HOMECOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_event_layout, LAYOUT_HOMEEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_fctnews, LAYOUT_HOMEFCTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_fctnews_item, LAYOUT_HOMEFCTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_fortune, LAYOUT_HOMEFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_main_visual, LAYOUT_HOMEMAINVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_new_message, LAYOUT_HOMENEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_news, LAYOUT_HOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_news2, LAYOUT_HOMENEWS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_news_item, LAYOUT_HOMENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_news_layout, LAYOUT_HOMENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_notice_item, LAYOUT_HOMENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_now_on_air, LAYOUT_HOMENOWONAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_now_on_air_item, LAYOUT_HOMENOWONAIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_now_on_air_list, LAYOUT_HOMENOWONAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_offer_item, LAYOUT_HOMEOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_offer_layout, LAYOUT_HOMEOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_ranking_layout, LAYOUT_HOMERANKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_slider_item, LAYOUT_HOMESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_slider_layout, LAYOUT_HOMESLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_special_banner, LAYOUT_HOMESPECIALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_tab_event, LAYOUT_HOMETABEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_tab_offer, LAYOUT_HOMETABOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_tab_offer_item, LAYOUT_HOMETABOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_tab_top, LAYOUT_HOMETABTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_tab_topics, LAYOUT_HOMETABTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_topics_item, LAYOUT_HOMETOPICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_topics_layout, LAYOUT_HOMETOPICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_twitter, LAYOUT_HOMETWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_twitter_item, LAYOUT_HOMETWITTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_user_information, LAYOUT_HOMEUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_walk, LAYOUT_HOMEWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.home_weather_forecast, LAYOUT_HOMEWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.info_dialog, LAYOUT_INFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.language, LAYOUT_LANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.linkage_sns, LAYOUT_LINKAGESNS);
    // Maps R.layout.log_in to 113. The constant's name reads like "login", but the resource is
    // log_in; login_activity has its own entry with 117.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.log_in, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.log_in_menu, LAYOUT_LOGINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.log_out, LAYOUT_LOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.log_out_completed, LAYOUT_LOGOUTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.media_guest, LAYOUT_MEDIAGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.media_list, LAYOUT_MEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.media_list_contents, LAYOUT_MEDIALISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.media_list_item, LAYOUT_MEDIALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.member_qr, LAYOUT_MEMBERQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.my_page, LAYOUT_MYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.mypage_coupon_item, LAYOUT_MYPAGECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.mypage_coupon_layout, LAYOUT_MYPAGECOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.mypage_stampcard_item, LAYOUT_MYPAGESTAMPCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.mypage_stampcard_layout, LAYOUT_MYPAGESTAMPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.notice, LAYOUT_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.notice_detail, LAYOUT_NOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.notice_list, LAYOUT_NOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.password_reissue, LAYOUT_PASSWORDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.password_reissued, LAYOUT_PASSWORDREISSUED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.password_reset, LAYOUT_PASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.password_reset_activity, LAYOUT_PASSWORDRESETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.password_reset_completed, LAYOUT_PASSWORDRESETCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.physics_stamp_card, LAYOUT_PHYSICSSTAMPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.point_exchange, LAYOUT_POINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.point_exchange_item, LAYOUT_POINTEXCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.point_guide, LAYOUT_POINTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.profile_guest, LAYOUT_PROFILEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.profile_login, LAYOUT_PROFILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program, LAYOUT_PROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_dedicated_sns, LAYOUT_PROGRAMDEDICATEDSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_dedicated_sns_other_post, LAYOUT_PROGRAMDEDICATEDSNSOTHERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_dedicated_sns_own_post, LAYOUT_PROGRAMDEDICATEDSNSOWNPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_dedicated_sns_post, LAYOUT_PROGRAMDEDICATEDSNSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail, LAYOUT_PROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_detail, LAYOUT_PROGRAMDETAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_enquete, LAYOUT_PROGRAMDETAILENQUETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_enquete_posted, LAYOUT_PROGRAMDETAILENQUETEPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_enquete_result, LAYOUT_PROGRAMDETAILENQUETERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_live, LAYOUT_PROGRAMDETAILLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_message, LAYOUT_PROGRAMDETAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_message_confirm, LAYOUT_PROGRAMDETAILMESSAGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_message_input, LAYOUT_PROGRAMDETAILMESSAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_present, LAYOUT_PROGRAMDETAILPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_present_keyword, LAYOUT_PROGRAMDETAILPRESENTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_present_keyword_confirm, LAYOUT_PROGRAMDETAILPRESENTKEYWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_detail_present_shortage_profile, LAYOUT_PROGRAMDETAILPRESENTSHORTAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_list, LAYOUT_PROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.program_list_item, LAYOUT_PROGRAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.qr_card, LAYOUT_QRCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.qr_card_info_dialog, LAYOUT_QRCARDINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.qr_card_reward_list_item, LAYOUT_QRCARDREWARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.qr_code, LAYOUT_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.qr_code_guest, LAYOUT_QRCODEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.qr_code_login, LAYOUT_QRCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.qr_code_sponsor_info_dialog, LAYOUT_QRCODESPONSORINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.quicq_dialog, LAYOUT_QUICQDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.register, LAYOUT_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.register_completed, LAYOUT_REGISTERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.register_confirm, LAYOUT_REGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.register_first_setting, LAYOUT_REGISTERFIRSTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.register_menu, LAYOUT_REGISTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.reporter, LAYOUT_REPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.reporter_info_input, LAYOUT_REPORTERINFOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.reporter_info_input_confirm, LAYOUT_REPORTERINFOINPUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.reporter_input, LAYOUT_REPORTERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.reporter_terms, LAYOUT_REPORTERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.shop_map_list_item, LAYOUT_SHOPMAPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_card, LAYOUT_STAMPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_card_list, LAYOUT_STAMPCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_card_list_item, LAYOUT_STAMPCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_card_list_organization, LAYOUT_STAMPCARDLISTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_card_push, LAYOUT_STAMPCARDPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_card_tutorial_dialog, LAYOUT_STAMPCARDTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_card_tutorial_dialog_page, LAYOUT_STAMPCARDTUTORIALDIALOGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_qr_card_list_item, LAYOUT_STAMPQRCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.stamp_rally, LAYOUT_STAMPRALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.terms_activity, LAYOUT_TERMSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.terms_consent, LAYOUT_TERMSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.terms_item, LAYOUT_TERMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.terms_item_top, LAYOUT_TERMSITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.terms_list, LAYOUT_TERMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.terms_of_service, LAYOUT_TERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.terms_page, LAYOUT_TERMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.top, LAYOUT_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.topic_item, LAYOUT_TOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.topics, LAYOUT_TOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.topics_category_item, LAYOUT_TOPICSCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.topics_detail, LAYOUT_TOPICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.topics_list_contents, LAYOUT_TOPICSLISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.tv_guide, LAYOUT_TVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.unsubscribe, LAYOUT_UNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.unsubscribe_completed, LAYOUT_UNSUBSCRIBECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.unsubscribe_confirm, LAYOUT_UNSUBSCRIBECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.use_coupon_confirm_dialog, LAYOUT_USECOUPONCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.user_profile, LAYOUT_USERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.weather_info_list_item, LAYOUT_WEATHERINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.web_view, LAYOUT_WEBVIEW);
    // Last entry; after this block the table holds 217 pairs, and no other code in the class
    // writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.velnovik.app.R.layout.weekly_weather_item, LAYOUT_WEEKLYWEATHERITEM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder has already rejected a null
   * tag, so each case compares the tag with one expected string and either constructs the binding
   * from component and view or throws IllegalArgumentException naming the layout and the tag
   * received. The other 167 layouts are spread over four more helpers in the same blocks of 50
   * that getDataBinder computes.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id; the case
    // labels are the LAYOUT_ constants 1 to 50.
    switch(internalId) {
      case  LAYOUT_ANNOUNCERDETAILLIST: {
        // The literal is on the left, so a tag of another type, such as an Integer, simply fails
        // String.equals and reaches the throw below instead of causing a ClassCastException. The
        // expected string is the layout name wrapped as "layout/<name>_0", the same key
        // InnerLayoutIdLookup maps back to R.layout.announcer_detail_list.
        if ("layout/announcer_detail_list_0".equals(tag)) {
          // component and view go to the binding's constructor unchanged. This class keeps no
          // reference to the result, so each call creates a new binding object.
          return new AnnouncerDetailListBindingImpl(component, view);
        }
        // A known layout with the wrong tag is an error rather than a null result. For example, a
        // view tagged "layout/announcer_list_0" passed with the announcer_detail_list id ends
        // here, and the message shows the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for announcer_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCERLIST: {
        if ("layout/announcer_list_0".equals(tag)) {
          return new AnnouncerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCERLISTITEM: {
        if ("layout/announcer_list_item_0".equals(tag)) {
          return new AnnouncerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCERPROFILE: {
        if ("layout/announcer_profile_0".equals(tag)) {
          return new AnnouncerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcer_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCAMERALOGIN: {
        if ("layout/ar_camera_login_0".equals(tag)) {
          return new ArCameraLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ar_camera_login is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHCODEINPUT: {
        if ("layout/auth_code_input_0".equals(tag)) {
          return new AuthCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_code_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAFRAMELISTITEM: {
        if ("layout/camera_frame_list_item_0".equals(tag)) {
          return new CameraFrameListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_frame_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAFRAMESELECT: {
        if ("layout/camera_frame_select_0".equals(tag)) {
          return new CameraFrameSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_frame_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAMENU: {
        if ("layout/camera_menu_0".equals(tag)) {
          return new CameraMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAMENULOGIN: {
        if ("layout/camera_menu_login_0".equals(tag)) {
          return new CameraMenuLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_menu_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACT: {
        // equals matches whole strings with no prefix logic, so a view tagged
        // "layout/contact_confirm_0" cannot satisfy this case even though both names start with
        // contact; passed with the contact id, it throws below.
        if ("layout/contact_0".equals(tag)) {
          return new ContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTCONFIRM: {
        if ("layout/contact_confirm_0".equals(tag)) {
          return new ContactConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSELECT: {
        if ("layout/contact_select_0".equals(tag)) {
          return new ContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_select is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONDETAIL: {
        if ("layout/coupon_detail_0".equals(tag)) {
          return new CouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONFAVORITELIST: {
        if ("layout/coupon_favorite_list_0".equals(tag)) {
          return new CouponFavoriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_favorite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONFAVORITELISTITEM: {
        if ("layout/coupon_favorite_list_item_0".equals(tag)) {
          return new CouponFavoriteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_favorite_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONGETDIALOG: {
        if ("layout/coupon_get_dialog_0".equals(tag)) {
          return new CouponGetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_get_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONHISTORYLIST: {
        if ("layout/coupon_history_list_0".equals(tag)) {
          return new CouponHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONHISTORYLISTITEM: {
        if ("layout/coupon_history_list_item_0".equals(tag)) {
          return new CouponHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONINFODIALOG: {
        if ("layout/coupon_info_dialog_0".equals(tag)) {
          return new CouponInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLIST: {
        if ("layout/coupon_list_0".equals(tag)) {
          return new CouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTCONTENTS: {
        if ("layout/coupon_list_contents_0".equals(tag)) {
          return new CouponListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTITEM: {
        if ("layout/coupon_list_item_0".equals(tag)) {
          return new CouponListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSHOPDETAIL: {
        if ("layout/coupon_shop_detail_0".equals(tag)) {
          return new CouponShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSHOPDETAILITEM: {
        if ("layout/coupon_shop_detail_item_0".equals(tag)) {
          return new CouponShopDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSHOPDETAILSHOPITEM: {
        if ("layout/coupon_shop_detail_shop_item_0".equals(tag)) {
          return new CouponShopDetailShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_detail_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSHOPMAP: {
        if ("layout/coupon_shop_map_0".equals(tag)) {
          return new CouponShopMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_map is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONTUTORIALDIALOG: {
        if ("layout/coupon_tutorial_dialog_0".equals(tag)) {
          return new CouponTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONTUTORIALDIALOGPAGE: {
        if ("layout/coupon_tutorial_dialog_page_0".equals(tag)) {
          return new CouponTutorialDialogPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_tutorial_dialog_page is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMINFO: {
        if ("layout/custom_info_0".equals(tag)) {
          return new CustomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info is invalid. Received: " + tag);
      }
      // "layout/custom_web_view_0" and "layout/web_view_0" share a suffix, but the comparison is
      // exact, so a web_view view passed with this id fails here rather than binding as
      // CustomWebViewBindingImpl.
      case  LAYOUT_CUSTOMWEBVIEW: {
        if ("layout/custom_web_view_0".equals(tag)) {
          return new CustomWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEPICKERDIALOG: {
        if ("layout/date_picker_dialog_0".equals(tag)) {
          return new DatePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMENUHEADER: {
        if ("layout/drawer_menu_header_0".equals(tag)) {
          return new DrawerMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMENUITEM: {
        if ("layout/drawer_menu_item_0".equals(tag)) {
          return new DrawerMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITGUESTPROFILE: {
        if ("layout/edit_guest_profile_0".equals(tag)) {
          return new EditGuestProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_guest_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITLOGINPROFILE: {
        if ("layout/edit_login_profile_0".equals(tag)) {
          return new EditLoginProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_login_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITMAILADDRESS: {
        if ("layout/edit_mail_address_0".equals(tag)) {
          return new EditMailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_mail_address is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITMAILADDRESSCOMPLETED: {
        if ("layout/edit_mail_address_completed_0".equals(tag)) {
          return new EditMailAddressCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_mail_address_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPASSWORD: {
        if ("layout/edit_password_0".equals(tag)) {
          return new EditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILE: {
        if ("layout/edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENT: {
        // event is the shortest of the event_ names, and its tag "layout/event_0" is distinct from
        // "layout/event_calendar_0" and the rest, so the number chosen by the id alone decides
        // which string is required.
        if ("layout/event_0".equals(tag)) {
          return new EventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDAR: {
        if ("layout/event_calendar_0".equals(tag)) {
          return new EventCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARDATE: {
        if ("layout/event_calendar_date_0".equals(tag)) {
          return new EventCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_date is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARITEM: {
        if ("layout/event_calendar_item_0".equals(tag)) {
          return new EventCalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARLISTVIEW: {
        if ("layout/event_calendar_list_view_0".equals(tag)) {
          return new EventCalendarListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAIL: {
        if ("layout/event_detail_0".equals(tag)) {
          return new EventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILCONTENT: {
        if ("layout/event_detail_content_0".equals(tag)) {
          return new EventDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILDIALOG: {
        if ("layout/event_detail_dialog_0".equals(tag)) {
          return new EventDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILGALLERY: {
        if ("layout/event_detail_gallery_0".equals(tag)) {
          return new EventDetailGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery is invalid. Received: " + tag);
      }
      // Last case of block 0, number 50; the next number, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_EVENTDETAILGALLERYDIALOG: {
        if ("layout/event_detail_gallery_dialog_0".equals(tag)) {
          return new EventDetailGalleryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery_dialog is invalid. Received: " + tag);
      }
    }
    // Reached when internalId matches none of the 50 cases, which with getDataBinder's routing
    // means a number outside 1 to 50. The caller then gets null, as it would for an id this mapper
    // does not know.
    return null;
  }

  /**
   * Same tag-check-then-construct scheme as internalGetViewDataBinding0, here for numbers 51 to
   * 100, from event_detail_gallery_dialog_item through home_tab_top.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51; (51 − 1) / 50 = 1 is why this case sits in this helper and not with the other
      // event_detail_gallery layouts in block 0.
      case  LAYOUT_EVENTDETAILGALLERYDIALOGITEM: {
        // The dialog and dialog-item layouts differ only by the _item part, and since equals
        // compares the whole string, "layout/event_detail_gallery_dialog_0" fails this check.
        if ("layout/event_detail_gallery_dialog_item_0".equals(tag)) {
          return new EventDetailGalleryDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILGALLERYITEM: {
        if ("layout/event_detail_gallery_item_0".equals(tag)) {
          return new EventDetailGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLIST: {
        if ("layout/event_list_0".equals(tag)) {
          return new EventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTCONTENTS: {
        if ("layout/event_list_contents_0".equals(tag)) {
          return new EventListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTITEM: {
        if ("layout/event_list_item_0".equals(tag)) {
          return new EventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITE: {
        if ("layout/favorite_0".equals(tag)) {
          return new FavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECAST: {
        if ("layout/forecast_0".equals(tag)) {
          return new ForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTCONTENT: {
        if ("layout/forecast_content_0".equals(tag)) {
          return new ForecastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTCONTENTTEMPERATURE: {
        if ("layout/forecast_content_temperature_0".equals(tag)) {
          return new ForecastContentTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTCONTENTWARNING: {
        if ("layout/forecast_content_warning_0".equals(tag)) {
          return new ForecastContentWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTCONTENTWEATHER: {
        if ("layout/forecast_content_weather_0".equals(tag)) {
          return new ForecastContentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTWARNINGANDALARM: {
        if ("layout/forecast_warning_and_alarm_0".equals(tag)) {
          return new ForecastWarningAndAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_warning_and_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTWARNINGANDALARMAREA: {
        if ("layout/forecast_warning_and_alarm_area_0".equals(tag)) {
          return new ForecastWarningAndAlarmAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_warning_and_alarm_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTWARNINGANDALARMITEMCITY: {
        if ("layout/forecast_warning_and_alarm_item_city_0".equals(tag)) {
          return new ForecastWarningAndAlarmItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_warning_and_alarm_item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLOGIN: {
        if ("layout/guest_log_in_0".equals(tag)) {
          return new GuestLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLOGINCONFIRM: {
        if ("layout/guest_log_in_confirm_0".equals(tag)) {
          return new GuestLogInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_log_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTMENU: {
        if ("layout/guest_menu_0".equals(tag)) {
          return new GuestMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDE: {
        if ("layout/guide_0".equals(tag)) {
          return new GuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHEADER: {
        if ("layout/guide_header_0".equals(tag)) {
          return new GuideHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEITEM: {
        if ("layout/guide_item_0".equals(tag)) {
          return new GuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_item is invalid. Received: " + tag);
      }
      // The id, not the tag, selects the case. A view tagged "layout/home_0" but passed with
      // R.layout.home_news gets no HomeBindingImpl; it lands in the HOMENEWS case, whose string
      // differs, and that case throws.
      case  LAYOUT_HOME: {
        if ("layout/home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEADVERTISE: {
        if ("layout/home_advertise_0".equals(tag)) {
          return new HomeAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_advertise is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEALERT: {
        if ("layout/home_alert_0".equals(tag)) {
          return new HomeAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEALERTDIALOG: {
        if ("layout/home_alert_dialog_0".equals(tag)) {
          return new HomeAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOUPONITEM: {
        if ("layout/home_coupon_item_0".equals(tag)) {
          return new HomeCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOUPONLAYOUT: {
        if ("layout/home_coupon_layout_0".equals(tag)) {
          return new HomeCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTLAYOUT: {
        if ("layout/home_event_layout_0".equals(tag)) {
          return new HomeEventLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFCTNEWS: {
        if ("layout/home_fctnews_0".equals(tag)) {
          return new HomeFctnewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fctnews is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFCTNEWSITEM: {
        if ("layout/home_fctnews_item_0".equals(tag)) {
          return new HomeFctnewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fctnews_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFORTUNE: {
        if ("layout/home_fortune_0".equals(tag)) {
          return new HomeFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fortune is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINVISUAL: {
        if ("layout/home_main_visual_0".equals(tag)) {
          return new HomeMainVisualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWMESSAGE: {
        if ("layout/home_new_message_0".equals(tag)) {
          return new HomeNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWS: {
        if ("layout/home_news_0".equals(tag)) {
          return new HomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWS2: {
        // The digit stays in the tag, giving "layout/home_news2_0"; the _0 is appended after the
        // full file name, so the 2 and the 0 are separate parts.
        if ("layout/home_news2_0".equals(tag)) {
          return new HomeNews2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSITEM: {
        if ("layout/home_news_item_0".equals(tag)) {
          return new HomeNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSLAYOUT: {
        if ("layout/home_news_layout_0".equals(tag)) {
          return new HomeNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOTICEITEM: {
        if ("layout/home_notice_item_0".equals(tag)) {
          return new HomeNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOWONAIR: {
        if ("layout/home_now_on_air_0".equals(tag)) {
          return new HomeNowOnAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_now_on_air is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOWONAIRITEM: {
        if ("layout/home_now_on_air_item_0".equals(tag)) {
          return new HomeNowOnAirItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_now_on_air_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOWONAIRLIST: {
        if ("layout/home_now_on_air_list_0".equals(tag)) {
          return new HomeNowOnAirListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_now_on_air_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEOFFERITEM: {
        if ("layout/home_offer_item_0".equals(tag)) {
          return new HomeOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEOFFERLAYOUT: {
        if ("layout/home_offer_layout_0".equals(tag)) {
          return new HomeOfferLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_offer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERANKINGLAYOUT: {
        if ("layout/home_ranking_layout_0".equals(tag)) {
          return new HomeRankingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ranking_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESLIDERITEM: {
        if ("layout/home_slider_item_0".equals(tag)) {
          return new HomeSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_slider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESLIDERLAYOUT: {
        if ("layout/home_slider_layout_0".equals(tag)) {
          return new HomeSliderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_slider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESPECIALBANNER: {
        if ("layout/home_special_banner_0".equals(tag)) {
          return new HomeSpecialBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_special_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETABEVENT: {
        if ("layout/home_tab_event_0".equals(tag)) {
          return new HomeTabEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_event is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETABOFFER: {
        if ("layout/home_tab_offer_0".equals(tag)) {
          return new HomeTabOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETABOFFERITEM: {
        if ("layout/home_tab_offer_item_0".equals(tag)) {
          return new HomeTabOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_offer_item is invalid. Received: " + tag);
      }
      // Last case of block 1, number 100; its tag "layout/home_tab_top_0" is the final string this
      // helper accepts.
      case  LAYOUT_HOMETABTOP: {
        if ("layout/home_tab_top_0".equals(tag)) {
          return new HomeTabTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_top is invalid. Received: " + tag);
      }
    }
    // Fallback for a number outside 51 to 100; the null passes straight back through
    // getDataBinder.
    return null;
  }

  /**
   * Builds bindings for numbers 101 to 150, home_tab_topics through program_detail, with the same
   * one-string check per case.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101, the first of block 2. The home_ run begun in block 1 continues here because
      // the numbers follow names, not screens.
      case  LAYOUT_HOMETABTOPICS: {
        if ("layout/home_tab_topics_0".equals(tag)) {
          return new HomeTabTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOPICSITEM: {
        if ("layout/home_topics_item_0".equals(tag)) {
          return new HomeTopicsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_topics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOPICSLAYOUT: {
        if ("layout/home_topics_layout_0".equals(tag)) {
          return new HomeTopicsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_topics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETWITTER: {
        if ("layout/home_twitter_0".equals(tag)) {
          return new HomeTwitterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_twitter is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETWITTERITEM: {
        if ("layout/home_twitter_item_0".equals(tag)) {
          return new HomeTwitterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_twitter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEUSERINFORMATION: {
        if ("layout/home_user_information_0".equals(tag)) {
          return new HomeUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_user_information is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWALK: {
        if ("layout/home_walk_0".equals(tag)) {
          return new HomeWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWEATHERFORECAST: {
        if ("layout/home_weather_forecast_0".equals(tag)) {
          return new HomeWeatherForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_weather_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_INFODIALOG: {
        if ("layout/info_dialog_0".equals(tag)) {
          return new InfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGE: {
        if ("layout/language_0".equals(tag)) {
          return new LanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEACTIVITY: {
        if ("layout/language_activity_0".equals(tag)) {
          return new LanguageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKAGESNS: {
        if ("layout/linkage_sns_0".equals(tag)) {
          return new LinkageSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linkage_sns is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN: {
        // The tag keeps the underscore of the file name, "layout/log_in_0", so it cannot be
        // confused with the login_activity tag checked a few cases below.
        if ("layout/log_in_0".equals(tag)) {
          return new LogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMENU: {
        if ("layout/log_in_menu_0".equals(tag)) {
          return new LogInMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_in_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUT: {
        if ("layout/log_out_0".equals(tag)) {
          return new LogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTCOMPLETED: {
        if ("layout/log_out_completed_0".equals(tag)) {
          return new LogOutCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_out_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        // login_activity is number 117, still within 101 to 150, so it is handled by this helper
        // alongside log_in at 113.
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAGUEST: {
        if ("layout/media_guest_0".equals(tag)) {
          return new MediaGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALIST: {
        if ("layout/media_list_0".equals(tag)) {
          return new MediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALISTCONTENTS: {
        if ("layout/media_list_contents_0".equals(tag)) {
          return new MediaListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALISTITEM: {
        if ("layout/media_list_item_0".equals(tag)) {
          return new MediaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERQR: {
        if ("layout/member_qr_0".equals(tag)) {
          return new MemberQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGE: {
        // The expected tag is "layout/my_page_0", with the underscore that LAYOUT_MYPAGE drops. A
        // view tagged from mypage_coupon_layout passed with the my_page id throws here.
        if ("layout/my_page_0".equals(tag)) {
          return new MyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGECOUPONITEM: {
        if ("layout/mypage_coupon_item_0".equals(tag)) {
          return new MypageCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGECOUPONLAYOUT: {
        if ("layout/mypage_coupon_layout_0".equals(tag)) {
          return new MypageCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGESTAMPCARDITEM: {
        if ("layout/mypage_stampcard_item_0".equals(tag)) {
          return new MypageStampcardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_stampcard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGESTAMPCARDLAYOUT: {
        if ("layout/mypage_stampcard_layout_0".equals(tag)) {
          return new MypageStampcardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_stampcard_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICE: {
        if ("layout/notice_0".equals(tag)) {
          return new NoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEDETAIL: {
        if ("layout/notice_detail_0".equals(tag)) {
          return new NoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEITEM: {
        if ("layout/notice_item_0".equals(tag)) {
          return new NoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICELIST: {
        if ("layout/notice_list_0".equals(tag)) {
          return new NoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDREISSUE: {
        if ("layout/password_reissue_0".equals(tag)) {
          return new PasswordReissueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reissue is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDREISSUED: {
        if ("layout/password_reissued_0".equals(tag)) {
          return new PasswordReissuedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reissued is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRESET: {
        if ("layout/password_reset_0".equals(tag)) {
          return new PasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRESETACTIVITY: {
        if ("layout/password_reset_activity_0".equals(tag)) {
          return new PasswordResetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reset_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRESETCOMPLETED: {
        if ("layout/password_reset_completed_0".equals(tag)) {
          return new PasswordResetCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reset_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_PHYSICSSTAMPCARD: {
        if ("layout/physics_stamp_card_0".equals(tag)) {
          return new PhysicsStampCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for physics_stamp_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTEXCHANGE: {
        if ("layout/point_exchange_0".equals(tag)) {
          return new PointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTEXCHANGEITEM: {
        if ("layout/point_exchange_item_0".equals(tag)) {
          return new PointExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_exchange_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTGUIDE: {
        if ("layout/point_guide_0".equals(tag)) {
          return new PointGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGUEST: {
        if ("layout/profile_guest_0".equals(tag)) {
          return new ProfileGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELOGIN: {
        if ("layout/profile_login_0".equals(tag)) {
          return new ProfileLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_login is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAM: {
        if ("layout/program_0".equals(tag)) {
          return new ProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDEDICATEDSNS: {
        if ("layout/program_dedicated_sns_0".equals(tag)) {
          return new ProgramDedicatedSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDEDICATEDSNSOTHERPOST: {
        if ("layout/program_dedicated_sns_other_post_0".equals(tag)) {
          return new ProgramDedicatedSnsOtherPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns_other_post is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDEDICATEDSNSOWNPOST: {
        if ("layout/program_dedicated_sns_own_post_0".equals(tag)) {
          return new ProgramDedicatedSnsOwnPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns_own_post is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDEDICATEDSNSPOST: {
        if ("layout/program_dedicated_sns_post_0".equals(tag)) {
          return new ProgramDedicatedSnsPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns_post is invalid. Received: " + tag);
      }
      // Number 150 closes block 2; program_detail is built here, while program_detail_detail at
      // 151 is built in internalGetViewDataBinding3.
      case  LAYOUT_PROGRAMDETAIL: {
        if ("layout/program_detail_0".equals(tag)) {
          return new ProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail is invalid. Received: " + tag);
      }
    }
    // Fallback for a number outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for numbers 151 to 200, program_detail_detail through terms_of_service.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151; (151 − 1) / 50 = 3 puts it here, the first of a dozen program_detail_ layouts
      // that stay together in block 3.
      case  LAYOUT_PROGRAMDETAILDETAIL: {
        if ("layout/program_detail_detail_0".equals(tag)) {
          return new ProgramDetailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILENQUETE: {
        if ("layout/program_detail_enquete_0".equals(tag)) {
          return new ProgramDetailEnqueteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_enquete is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILENQUETEPOSTED: {
        if ("layout/program_detail_enquete_posted_0".equals(tag)) {
          return new ProgramDetailEnquetePostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_enquete_posted is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILENQUETERESULT: {
        if ("layout/program_detail_enquete_result_0".equals(tag)) {
          return new ProgramDetailEnqueteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_enquete_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILLIVE: {
        if ("layout/program_detail_live_0".equals(tag)) {
          return new ProgramDetailLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_live is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILMESSAGE: {
        if ("layout/program_detail_message_0".equals(tag)) {
          return new ProgramDetailMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_message is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILMESSAGECONFIRM: {
        if ("layout/program_detail_message_confirm_0".equals(tag)) {
          return new ProgramDetailMessageConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_message_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILMESSAGEINPUT: {
        if ("layout/program_detail_message_input_0".equals(tag)) {
          return new ProgramDetailMessageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_message_input is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILPRESENT: {
        if ("layout/program_detail_present_0".equals(tag)) {
          return new ProgramDetailPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILPRESENTKEYWORD: {
        if ("layout/program_detail_present_keyword_0".equals(tag)) {
          return new ProgramDetailPresentKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILPRESENTKEYWORDCONFIRM: {
        if ("layout/program_detail_present_keyword_confirm_0".equals(tag)) {
          return new ProgramDetailPresentKeywordConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present_keyword_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILPRESENTSHORTAGEPROFILE: {
        if ("layout/program_detail_present_shortage_profile_0".equals(tag)) {
          return new ProgramDetailPresentShortageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present_shortage_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLIST: {
        if ("layout/program_list_0".equals(tag)) {
          return new ProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLISTITEM: {
        if ("layout/program_list_item_0".equals(tag)) {
          return new ProgramListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCARD: {
        if ("layout/qr_card_0".equals(tag)) {
          return new QrCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_card is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCARDINFODIALOG: {
        if ("layout/qr_card_info_dialog_0".equals(tag)) {
          return new QrCardInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_card_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCARDREWARDLISTITEM: {
        if ("layout/qr_card_reward_list_item_0".equals(tag)) {
          return new QrCardRewardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_card_reward_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODE: {
        // "layout/qr_code_0" and "layout/qr_card_0" differ by two letters only; the exact
        // comparison keeps a qr_card view from binding as QrCodeBindingImpl when it is passed with
        // the qr_code id.
        if ("layout/qr_code_0".equals(tag)) {
          return new QrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEGUEST: {
        if ("layout/qr_code_guest_0".equals(tag)) {
          return new QrCodeGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODELOGIN: {
        if ("layout/qr_code_login_0".equals(tag)) {
          return new QrCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODESPONSORINFODIALOG: {
        if ("layout/qr_code_sponsor_info_dialog_0".equals(tag)) {
          return new QrCodeSponsorInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_sponsor_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICQDIALOG: {
        if ("layout/quicq_dialog_0".equals(tag)) {
          return new QuicqDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quicq_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTER: {
        if ("layout/register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERCOMPLETED: {
        if ("layout/register_completed_0".equals(tag)) {
          return new RegisterCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERCONFIRM: {
        if ("layout/register_confirm_0".equals(tag)) {
          return new RegisterConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERFIRSTSETTING: {
        if ("layout/register_first_setting_0".equals(tag)) {
          return new RegisterFirstSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_first_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERMENU: {
        if ("layout/register_menu_0".equals(tag)) {
          return new RegisterMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTER: {
        if ("layout/reporter_0".equals(tag)) {
          return new ReporterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERINFOINPUT: {
        if ("layout/reporter_info_input_0".equals(tag)) {
          return new ReporterInfoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_info_input is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERINFOINPUTCONFIRM: {
        if ("layout/reporter_info_input_confirm_0".equals(tag)) {
          return new ReporterInfoInputConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_info_input_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERINPUT: {
        if ("layout/reporter_input_0".equals(tag)) {
          return new ReporterInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_input is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERTERMS: {
        if ("layout/reporter_terms_0".equals(tag)) {
          return new ReporterTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGS: {
        if ("layout/settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPMAPLISTITEM: {
        if ("layout/shop_map_list_item_0".equals(tag)) {
          return new ShopMapListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_map_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARD: {
        if ("layout/stamp_card_0".equals(tag)) {
          return new StampCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDLIST: {
        if ("layout/stamp_card_list_0".equals(tag)) {
          return new StampCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDLISTITEM: {
        if ("layout/stamp_card_list_item_0".equals(tag)) {
          return new StampCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDLISTORGANIZATION: {
        if ("layout/stamp_card_list_organization_0".equals(tag)) {
          return new StampCardListOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_list_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDPUSH: {
        if ("layout/stamp_card_push_0".equals(tag)) {
          return new StampCardPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_push is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDTUTORIALDIALOG: {
        if ("layout/stamp_card_tutorial_dialog_0".equals(tag)) {
          return new StampCardTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDTUTORIALDIALOGPAGE: {
        if ("layout/stamp_card_tutorial_dialog_page_0".equals(tag)) {
          return new StampCardTutorialDialogPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_tutorial_dialog_page is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPQRCARDLISTITEM: {
        if ("layout/stamp_qr_card_list_item_0".equals(tag)) {
          return new StampQrCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_qr_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPRALLY: {
        if ("layout/stamp_rally_0".equals(tag)) {
          return new StampRallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_rally is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSACTIVITY: {
        if ("layout/terms_activity_0".equals(tag)) {
          return new TermsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSCONSENT: {
        if ("layout/terms_consent_0".equals(tag)) {
          return new TermsConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSITEM: {
        if ("layout/terms_item_0".equals(tag)) {
          return new TermsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSITEMTOP: {
        if ("layout/terms_item_top_0".equals(tag)) {
          return new TermsItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSLIST: {
        if ("layout/terms_list_0".equals(tag)) {
          return new TermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_list is invalid. Received: " + tag);
      }
      // Number 200 closes block 3; terms_page, which sorts after terms_of_service, is 201 and is
      // handled by internalGetViewDataBinding4.
      case  LAYOUT_TERMSOFSERVICE: {
        if ("layout/terms_of_service_0".equals(tag)) {
          return new TermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_of_service is invalid. Received: " + tag);
      }
    }
    // Fallback for a number outside 151 to 200.
    return null;
  }

  /**
   * Builds bindings for numbers 201 to 217, terms_page through weekly_weather_item; block 4 is the
   * only one with fewer than 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 201, the first of block 4, since (201 − 1) / 50 = 4.
      case  LAYOUT_TERMSPAGE: {
        if ("layout/terms_page_0".equals(tag)) {
          return new TermsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_page is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOP: {
        if ("layout/top_0".equals(tag)) {
          return new TopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEM: {
        if ("layout/topic_item_0".equals(tag)) {
          return new TopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICS: {
        if ("layout/topics_0".equals(tag)) {
          return new TopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICSCATEGORYITEM: {
        if ("layout/topics_category_item_0".equals(tag)) {
          return new TopicsCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICSDETAIL: {
        if ("layout/topics_detail_0".equals(tag)) {
          return new TopicsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICSLISTCONTENTS: {
        if ("layout/topics_list_contents_0".equals(tag)) {
          return new TopicsListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_TVGUIDE: {
        if ("layout/tv_guide_0".equals(tag)) {
          return new TvGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_UNSUBSCRIBE: {
        if ("layout/unsubscribe_0".equals(tag)) {
          return new UnsubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_UNSUBSCRIBECOMPLETED: {
        if ("layout/unsubscribe_completed_0".equals(tag)) {
          return new UnsubscribeCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unsubscribe_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_UNSUBSCRIBECONFIRM: {
        if ("layout/unsubscribe_confirm_0".equals(tag)) {
          return new UnsubscribeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unsubscribe_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_USECOUPONCONFIRMDIALOG: {
        if ("layout/use_coupon_confirm_dialog_0".equals(tag)) {
          return new UseCouponConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for use_coupon_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILE: {
        if ("layout/user_profile_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERINFOLISTITEM: {
        if ("layout/weather_info_list_item_0".equals(tag)) {
          return new WeatherInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_info_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEW: {
        // "layout/web_view_0" differs from "layout/custom_web_view_0" only by a prefix; this case
        // requires the shorter string exactly.
        if ("layout/web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
      }
      // Number 217, the highest; a WeeklyWeatherItemBindingImpl is the last binding this mapper
      // can construct.
      case  LAYOUT_WEEKLYWEATHERITEM: {
        if ("layout/weekly_weather_item_0".equals(tag)) {
          return new WeeklyWeatherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weekly_weather_item is invalid. Received: " + tag);
      }
    }
    // Fallback for a number outside 201 to 217; getDataBinder's division can send 201 to 250 here,
    // and 218 to 250 would end at this null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. Step by step, it maps the R.layout id to an
   * internal number, returns null for an id it does not know, throws if the view has no tag, and
   * otherwise hands the number and tag to the helper for the number's block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or a layout without bindings is absent from the table, so get
    // returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 to 217 pass. On 0 the method returns null without reading view at all,
    // so for an unknown id even a view with no tag gets no exception.
    if(localizedLayoutId > 0) {
      // Read only after the id is known to belong to this mapper; the same tag is then passed down
      // unchanged to the helper.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail, since every case's equals returns false
      // for null, but as an IllegalArgumentException saying "Received: null". This check reports
      // it earlier as a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks of 50: 1–50 give 0, 51–100 give 1, 101–150
      // give 2, 151–200 give 3 and 201–217 give 4. Subtracting 1 first keeps each multiple of 50
      // in the lower block. Without it, 50 / 50 = 1 would send event_detail_gallery_dialog to
      // internalGetViewDataBinding1, which has no case for it and would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0; for example, LAYOUT_COUPONLIST is 21, and 20 / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1; for example, LAYOUT_HOME is 71, and 70 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2; for example, LAYOUT_PROFILE is 142, and 141 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3; for example, LAYOUT_SETTINGS is 183, and 182 / 50 = 3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4; LAYOUT_WEEKLYWEATHERITEM is 217, and 216 / 50 = 4, the largest quotient the
          // table can produce.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id this mapper does not know, or for a quotient the switch has no case for;
    // null tells the caller that this mapper produced no binding.
    return null;
  }

  /**
   * Variant for a layout given as several root views. Here it returns null on every path that does
   * not throw: a null or empty array, an unknown id, and a known id whose first view has a tag.
   * Its one observable effect is the RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array yields null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-number lookup as the single-view method, and the same 0 result for an id this
    // mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a tag string such as "layout/home_0" into R.layout.home,
   * which can then be passed to getDataBinder. 0 stands for "no layout", and it is also the value
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a missing key, so a tag this method cannot resolve leads
   * getDataBinder to return null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null key would simply miss in the HashMap and give 0 as well. Returning early also skips
    // loading InnerLayoutIdLookup when the tag is null.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, which fills its 217 entries once. The
    // match is exact: "layout/home" without the _0, or the same name under a different folder
    // prefix, is absent and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to its int; a miss becomes 0, because unboxing the null would otherwise
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 118 into "title" or 0 into "_all". Ids
   * outside 0 to 133 are not in the table; SparseArray.get then returns null, and this method
   * passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup; later calls only read from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the library's base-adapters mapper as this mapper's one dependency. Each call builds a
   * new list holding a new instance, so a caller that changes the returned list does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable id-to-name table. A nested class is initialized only on first
   * active use, so the 134 strings are built when convertBrIdToString first runs, not when
   * DataBinderMapperImpl loads. The JVM also ensures that initialization happens only once, even
   * if several threads make the first call at the same time.
   */
  private static class InnerBrLookup {
    /**
     * 134 is the initial capacity and equals the number of entries put below, ids 0 through 133.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(134);

    static {
      // Id 0 is "_all". The remaining names follow sorted order, which puts "_all" first because
      // '_' precedes the lowercase letters that start every other name in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      sKeys.put(3, "age");
      sKeys.put(4, "area");
      sKeys.put(5, "attachFileName");
      sKeys.put(6, "body");
      sKeys.put(7, "category");
      sKeys.put(8, "city");
      sKeys.put(9, "cityKey");
      sKeys.put(10, "cms");
      sKeys.put(11, "comment");
      sKeys.put(12, "contactFormData");
      sKeys.put(13, "contactFormInfo");
      sKeys.put(14, "couponName");
      sKeys.put(15, "date");
      sKeys.put(16, "datetime");
      sKeys.put(17, "dayOfWeek");
      sKeys.put(18, "description");
      sKeys.put(19, "detail");
      sKeys.put(20, "endTime");
      sKeys.put(21, "errorMessage");
      sKeys.put(22, "event");
      sKeys.put(23, "eventTitle");
      sKeys.put(24, "expirationDate");
      sKeys.put(25, "expirationMemo");
      sKeys.put(26, "facebookUserName");
      sKeys.put(27, "filter");
      sKeys.put(28, "formData");
      sKeys.put(29, "fortuneBody");
      sKeys.put(30, "fortuneLank");
      sKeys.put(31, "homeTabAdapter");
      sKeys.put(32, "imageUrl");
      sKeys.put(33, "img");
      sKeys.put(34, "info");
      sKeys.put(35, "infoText");
      sKeys.put(36, "isClicked");
      sKeys.put(37, "isComplete");
      sKeys.put(38, "isCopyright");
      sKeys.put(39, "isExternalLink");
      sKeys.put(40, "isFavorite");
      sKeys.put(41, "isFirstTime");
      sKeys.put(42, "isGet");
      sKeys.put(43, "isInputBirthday");
      sKeys.put(44, "isInstep");
      sKeys.put(45, "isLast");
      sKeys.put(46, "isLimited");
      sKeys.put(47, "isLink");
      sKeys.put(48, "isLoggedIn");
      sKeys.put(49, "isMainVisualPlayingYoutube");
      sKeys.put(50, "isNew");
      // Sorted order explains this placement: "isNewRegistration" comes before "isNews24" because
      // the uppercase 'R' precedes the lowercase 's', so the ids run 50 "isNew", 51
      // "isNewRegistration", 52 "isNews24".
      sKeys.put(51, "isNewRegistration");
      sKeys.put(52, "isNews24");
      sKeys.put(53, "isOpen");
      sKeys.put(54, "isOpened");
      sKeys.put(55, "isOrganizeMode");
      sKeys.put(56, "isPlaying");
      sKeys.put(57, "isPlayingYoutube");
      sKeys.put(58, "isPoint");
      sKeys.put(59, "isPortrait");
      sKeys.put(60, "isPrize");
      sKeys.put(61, "isRead");
      sKeys.put(62, "isRegionSetting");
      sKeys.put(63, "isRegistered");
      sKeys.put(64, "isSelected");
      sKeys.put(65, "isSetMovie");
      sKeys.put(66, "isShowCoupon");
      sKeys.put(67, "isTapedThumbnail");
      sKeys.put(68, "isUnreadMessage");
      sKeys.put(69, "isUnreadNotice");
      sKeys.put(70, "isUsed");
      sKeys.put(71, "isYoutube");
      sKeys.put(72, "itemDecoration");
      sKeys.put(73, "kana");
      sKeys.put(74, "layoutManager");
      sKeys.put(75, "linkageList");
      sKeys.put(76, "logoUrl");
      sKeys.put(77, "luckyItem");
      sKeys.put(78, "mailAddress");
      sKeys.put(79, "maxt");
      sKeys.put(80, "mediaItemDecoration");
      sKeys.put(81, "mediaLayoutManager");
      sKeys.put(82, "mediaListAdapter");
      sKeys.put(83, "message");
      sKeys.put(84, "mint");
      sKeys.put(85, "month");
      sKeys.put(86, "movieTitle");
      sKeys.put(87, "name");
      sKeys.put(88, "nickname");
      sKeys.put(89, "notice");
      sKeys.put(90, "offer");
      sKeys.put(91, "onClickListener");
      sKeys.put(92, "openSchedule");
      sKeys.put(93, "pagerAdapter");
      sKeys.put(94, "password");
      sKeys.put(95, "penName");
      sKeys.put(96, "place");
      sKeys.put(97, "point");
      sKeys.put(98, "pop");
      sKeys.put(99, "postalCode");
      sKeys.put(100, "prizeInfo");
      sKeys.put(101, "profile");
      sKeys.put(102, "program");
      sKeys.put(103, "programName");
      sKeys.put(104, "qrCard");
      sKeys.put(105, "shopMaster");
      sKeys.put(106, "shopName");
      sKeys.put(107, "shopNameKana");
      sKeys.put(108, "shouldShowDivider");
      sKeys.put(109, "stampCard");
      sKeys.put(110, "stampCardMaster");
      sKeys.put(111, "stampCardName");
      sKeys.put(112, "startTime");
      sKeys.put(113, "step");
      sKeys.put(114, "text");
      sKeys.put(115, "textColorId");
      sKeys.put(116, "textStyle");
      sKeys.put(117, "timing");
      sKeys.put(118, "title");
      sKeys.put(119, "today");
      sKeys.put(120, "topic");
      sKeys.put(121, "twitterBody");
      sKeys.put(122, "twitterIcon");
      sKeys.put(123, "twitterName");
      sKeys.put(124, "twitterTime");
      sKeys.put(125, "twitterTitle");
      sKeys.put(126, "twitterUserName");
      sKeys.put(127, "uri");
      sKeys.put(128, "useNum");
      sKeys.put(129, "usedDate");
      sKeys.put(130, "userName");
      sKeys.put(131, "weatherForecast");
      sKeys.put(132, "wx");
      // Highest id, 133; a lookup of 134 or above misses, and convertBrIdToString returns null.
      sKeys.put(133, "year");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, initialized on first use like
   * InnerBrLookup. Its keys are the same exact strings the helper cases compare tags against, one
   * per layout, so the two have to change together. A layout whose case expects one string while
   * this table lists another would still bind by id, but its tag would not lead back to it through
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap gives average constant-time lookup by string. 217 is only an initial capacity; the
     * map resizes itself as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // Each key is "layout/" plus the file name plus "_0", and each value is the R.layout field
      // for the same file; the keys here are listed in the same sorted order as the numbers.
      sKeys.put("layout/announcer_detail_list_0", jp.co.velnovik.app.R.layout.announcer_detail_list);
      sKeys.put("layout/announcer_list_0", jp.co.velnovik.app.R.layout.announcer_list);
      sKeys.put("layout/announcer_list_item_0", jp.co.velnovik.app.R.layout.announcer_list_item);
      sKeys.put("layout/announcer_profile_0", jp.co.velnovik.app.R.layout.announcer_profile);
      sKeys.put("layout/ar_camera_login_0", jp.co.velnovik.app.R.layout.ar_camera_login);
      sKeys.put("layout/auth_code_input_0", jp.co.velnovik.app.R.layout.auth_code_input);
      sKeys.put("layout/camera_frame_list_item_0", jp.co.velnovik.app.R.layout.camera_frame_list_item);
      sKeys.put("layout/camera_frame_select_0", jp.co.velnovik.app.R.layout.camera_frame_select);
      sKeys.put("layout/camera_menu_0", jp.co.velnovik.app.R.layout.camera_menu);
      sKeys.put("layout/camera_menu_login_0", jp.co.velnovik.app.R.layout.camera_menu_login);
      sKeys.put("layout/contact_0", jp.co.velnovik.app.R.layout.contact);
      sKeys.put("layout/contact_confirm_0", jp.co.velnovik.app.R.layout.contact_confirm);
      sKeys.put("layout/contact_select_0", jp.co.velnovik.app.R.layout.contact_select);
      sKeys.put("layout/coupon_detail_0", jp.co.velnovik.app.R.layout.coupon_detail);
      sKeys.put("layout/coupon_favorite_list_0", jp.co.velnovik.app.R.layout.coupon_favorite_list);
      sKeys.put("layout/coupon_favorite_list_item_0", jp.co.velnovik.app.R.layout.coupon_favorite_list_item);
      sKeys.put("layout/coupon_get_dialog_0", jp.co.velnovik.app.R.layout.coupon_get_dialog);
      sKeys.put("layout/coupon_history_list_0", jp.co.velnovik.app.R.layout.coupon_history_list);
      sKeys.put("layout/coupon_history_list_item_0", jp.co.velnovik.app.R.layout.coupon_history_list_item);
      sKeys.put("layout/coupon_info_dialog_0", jp.co.velnovik.app.R.layout.coupon_info_dialog);
      sKeys.put("layout/coupon_list_0", jp.co.velnovik.app.R.layout.coupon_list);
      sKeys.put("layout/coupon_list_contents_0", jp.co.velnovik.app.R.layout.coupon_list_contents);
      sKeys.put("layout/coupon_list_item_0", jp.co.velnovik.app.R.layout.coupon_list_item);
      sKeys.put("layout/coupon_shop_detail_0", jp.co.velnovik.app.R.layout.coupon_shop_detail);
      sKeys.put("layout/coupon_shop_detail_item_0", jp.co.velnovik.app.R.layout.coupon_shop_detail_item);
      sKeys.put("layout/coupon_shop_detail_shop_item_0", jp.co.velnovik.app.R.layout.coupon_shop_detail_shop_item);
      sKeys.put("layout/coupon_shop_map_0", jp.co.velnovik.app.R.layout.coupon_shop_map);
      sKeys.put("layout/coupon_tutorial_dialog_0", jp.co.velnovik.app.R.layout.coupon_tutorial_dialog);
      sKeys.put("layout/coupon_tutorial_dialog_page_0", jp.co.velnovik.app.R.layout.coupon_tutorial_dialog_page);
      sKeys.put("layout/custom_info_0", jp.co.velnovik.app.R.layout.custom_info);
      sKeys.put("layout/custom_web_view_0", jp.co.velnovik.app.R.layout.custom_web_view);
      sKeys.put("layout/date_picker_dialog_0", jp.co.velnovik.app.R.layout.date_picker_dialog);
      sKeys.put("layout/drawer_menu_header_0", jp.co.velnovik.app.R.layout.drawer_menu_header);
      sKeys.put("layout/drawer_menu_item_0", jp.co.velnovik.app.R.layout.drawer_menu_item);
      sKeys.put("layout/edit_guest_profile_0", jp.co.velnovik.app.R.layout.edit_guest_profile);
      sKeys.put("layout/edit_login_profile_0", jp.co.velnovik.app.R.layout.edit_login_profile);
      sKeys.put("layout/edit_mail_address_0", jp.co.velnovik.app.R.layout.edit_mail_address);
      sKeys.put("layout/edit_mail_address_completed_0", jp.co.velnovik.app.R.layout.edit_mail_address_completed);
      sKeys.put("layout/edit_password_0", jp.co.velnovik.app.R.layout.edit_password);
      sKeys.put("layout/edit_profile_0", jp.co.velnovik.app.R.layout.edit_profile);
      sKeys.put("layout/event_0", jp.co.velnovik.app.R.layout.event);
      sKeys.put("layout/event_calendar_0", jp.co.velnovik.app.R.layout.event_calendar);
      sKeys.put("layout/event_calendar_date_0", jp.co.velnovik.app.R.layout.event_calendar_date);
      sKeys.put("layout/event_calendar_item_0", jp.co.velnovik.app.R.layout.event_calendar_item);
      sKeys.put("layout/event_calendar_list_view_0", jp.co.velnovik.app.R.layout.event_calendar_list_view);
      sKeys.put("layout/event_detail_0", jp.co.velnovik.app.R.layout.event_detail);
      sKeys.put("layout/event_detail_content_0", jp.co.velnovik.app.R.layout.event_detail_content);
      sKeys.put("layout/event_detail_dialog_0", jp.co.velnovik.app.R.layout.event_detail_dialog);
      sKeys.put("layout/event_detail_gallery_0", jp.co.velnovik.app.R.layout.event_detail_gallery);
      sKeys.put("layout/event_detail_gallery_dialog_0", jp.co.velnovik.app.R.layout.event_detail_gallery_dialog);
      sKeys.put("layout/event_detail_gallery_dialog_item_0", jp.co.velnovik.app.R.layout.event_detail_gallery_dialog_item);
      sKeys.put("layout/event_detail_gallery_item_0", jp.co.velnovik.app.R.layout.event_detail_gallery_item);
      sKeys.put("layout/event_list_0", jp.co.velnovik.app.R.layout.event_list);
      sKeys.put("layout/event_list_contents_0", jp.co.velnovik.app.R.layout.event_list_contents);
      sKeys.put("layout/event_list_item_0", jp.co.velnovik.app.R.layout.event_list_item);
      sKeys.put("layout/favorite_0", jp.co.velnovik.app.R.layout.favorite);
      sKeys.put("layout/forecast_0", jp.co.velnovik.app.R.layout.forecast);
      sKeys.put("layout/forecast_content_0", jp.co.velnovik.app.R.layout.forecast_content);
      sKeys.put("layout/forecast_content_temperature_0", jp.co.velnovik.app.R.layout.forecast_content_temperature);
      sKeys.put("layout/forecast_content_warning_0", jp.co.velnovik.app.R.layout.forecast_content_warning);
      sKeys.put("layout/forecast_content_weather_0", jp.co.velnovik.app.R.layout.forecast_content_weather);
      sKeys.put("layout/forecast_warning_and_alarm_0", jp.co.velnovik.app.R.layout.forecast_warning_and_alarm);
      sKeys.put("layout/forecast_warning_and_alarm_area_0", jp.co.velnovik.app.R.layout.forecast_warning_and_alarm_area);
      sKeys.put("layout/forecast_warning_and_alarm_item_city_0", jp.co.velnovik.app.R.layout.forecast_warning_and_alarm_item_city);
      sKeys.put("layout/guest_log_in_0", jp.co.velnovik.app.R.layout.guest_log_in);
      sKeys.put("layout/guest_log_in_confirm_0", jp.co.velnovik.app.R.layout.guest_log_in_confirm);
      sKeys.put("layout/guest_menu_0", jp.co.velnovik.app.R.layout.guest_menu);
      sKeys.put("layout/guide_0", jp.co.velnovik.app.R.layout.guide);
      sKeys.put("layout/guide_header_0", jp.co.velnovik.app.R.layout.guide_header);
      sKeys.put("layout/guide_item_0", jp.co.velnovik.app.R.layout.guide_item);
      // Starting trace for "layout/home_0": getLayoutId returns R.layout.home,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 71, and internalGetViewDataBinding1 builds
      // HomeBindingImpl after the same string passes its tag check.
      sKeys.put("layout/home_0", jp.co.velnovik.app.R.layout.home);
      sKeys.put("layout/home_advertise_0", jp.co.velnovik.app.R.layout.home_advertise);
      sKeys.put("layout/home_alert_0", jp.co.velnovik.app.R.layout.home_alert);
      sKeys.put("layout/home_alert_dialog_0", jp.co.velnovik.app.R.layout.home_alert_dialog);
      sKeys.put("layout/home_coupon_item_0", jp.co.velnovik.app.R.layout.home_coupon_item);
      sKeys.put("layout/home_coupon_layout_0", jp.co.velnovik.app.R.layout.home_coupon_layout);
      sKeys.put("layout/home_event_layout_0", jp.co.velnovik.app.R.layout.home_event_layout);
      sKeys.put("layout/home_fctnews_0", jp.co.velnovik.app.R.layout.home_fctnews);
      sKeys.put("layout/home_fctnews_item_0", jp.co.velnovik.app.R.layout.home_fctnews_item);
      sKeys.put("layout/home_fortune_0", jp.co.velnovik.app.R.layout.home_fortune);
      sKeys.put("layout/home_main_visual_0", jp.co.velnovik.app.R.layout.home_main_visual);
      sKeys.put("layout/home_new_message_0", jp.co.velnovik.app.R.layout.home_new_message);
      sKeys.put("layout/home_news_0", jp.co.velnovik.app.R.layout.home_news);
      sKeys.put("layout/home_news2_0", jp.co.velnovik.app.R.layout.home_news2);
      sKeys.put("layout/home_news_item_0", jp.co.velnovik.app.R.layout.home_news_item);
      sKeys.put("layout/home_news_layout_0", jp.co.velnovik.app.R.layout.home_news_layout);
      sKeys.put("layout/home_notice_item_0", jp.co.velnovik.app.R.layout.home_notice_item);
      sKeys.put("layout/home_now_on_air_0", jp.co.velnovik.app.R.layout.home_now_on_air);
      sKeys.put("layout/home_now_on_air_item_0", jp.co.velnovik.app.R.layout.home_now_on_air_item);
      sKeys.put("layout/home_now_on_air_list_0", jp.co.velnovik.app.R.layout.home_now_on_air_list);
      sKeys.put("layout/home_offer_item_0", jp.co.velnovik.app.R.layout.home_offer_item);
      sKeys.put("layout/home_offer_layout_0", jp.co.velnovik.app.R.layout.home_offer_layout);
      sKeys.put("layout/home_ranking_layout_0", jp.co.velnovik.app.R.layout.home_ranking_layout);
      sKeys.put("layout/home_slider_item_0", jp.co.velnovik.app.R.layout.home_slider_item);
      sKeys.put("layout/home_slider_layout_0", jp.co.velnovik.app.R.layout.home_slider_layout);
      sKeys.put("layout/home_special_banner_0", jp.co.velnovik.app.R.layout.home_special_banner);
      sKeys.put("layout/home_tab_event_0", jp.co.velnovik.app.R.layout.home_tab_event);
      sKeys.put("layout/home_tab_offer_0", jp.co.velnovik.app.R.layout.home_tab_offer);
      sKeys.put("layout/home_tab_offer_item_0", jp.co.velnovik.app.R.layout.home_tab_offer_item);
      sKeys.put("layout/home_tab_top_0", jp.co.velnovik.app.R.layout.home_tab_top);
      sKeys.put("layout/home_tab_topics_0", jp.co.velnovik.app.R.layout.home_tab_topics);
      sKeys.put("layout/home_topics_item_0", jp.co.velnovik.app.R.layout.home_topics_item);
      sKeys.put("layout/home_topics_layout_0", jp.co.velnovik.app.R.layout.home_topics_layout);
      sKeys.put("layout/home_twitter_0", jp.co.velnovik.app.R.layout.home_twitter);
      sKeys.put("layout/home_twitter_item_0", jp.co.velnovik.app.R.layout.home_twitter_item);
      sKeys.put("layout/home_user_information_0", jp.co.velnovik.app.R.layout.home_user_information);
      sKeys.put("layout/home_walk_0", jp.co.velnovik.app.R.layout.home_walk);
      sKeys.put("layout/home_weather_forecast_0", jp.co.velnovik.app.R.layout.home_weather_forecast);
      sKeys.put("layout/info_dialog_0", jp.co.velnovik.app.R.layout.info_dialog);
      sKeys.put("layout/language_0", jp.co.velnovik.app.R.layout.language);
      sKeys.put("layout/language_activity_0", jp.co.velnovik.app.R.layout.language_activity);
      sKeys.put("layout/linkage_sns_0", jp.co.velnovik.app.R.layout.linkage_sns);
      // "layout/log_in_0" and "layout/login_activity_0" are separate keys, so the two layouts
      // resolve to different R.layout ids even though their constants differ only by the ACTIVITY
      // suffix.
      sKeys.put("layout/log_in_0", jp.co.velnovik.app.R.layout.log_in);
      sKeys.put("layout/log_in_menu_0", jp.co.velnovik.app.R.layout.log_in_menu);
      sKeys.put("layout/log_out_0", jp.co.velnovik.app.R.layout.log_out);
      sKeys.put("layout/log_out_completed_0", jp.co.velnovik.app.R.layout.log_out_completed);
      sKeys.put("layout/login_activity_0", jp.co.velnovik.app.R.layout.login_activity);
      sKeys.put("layout/main_activity_0", jp.co.velnovik.app.R.layout.main_activity);
      sKeys.put("layout/media_guest_0", jp.co.velnovik.app.R.layout.media_guest);
      sKeys.put("layout/media_list_0", jp.co.velnovik.app.R.layout.media_list);
      sKeys.put("layout/media_list_contents_0", jp.co.velnovik.app.R.layout.media_list_contents);
      sKeys.put("layout/media_list_item_0", jp.co.velnovik.app.R.layout.media_list_item);
      sKeys.put("layout/member_qr_0", jp.co.velnovik.app.R.layout.member_qr);
      // The key keeps the underscore of my_page, unlike the mypage_ keys that follow; a tag
      // written as "layout/mypage_0" would miss and give 0.
      sKeys.put("layout/my_page_0", jp.co.velnovik.app.R.layout.my_page);
      sKeys.put("layout/mypage_coupon_item_0", jp.co.velnovik.app.R.layout.mypage_coupon_item);
      sKeys.put("layout/mypage_coupon_layout_0", jp.co.velnovik.app.R.layout.mypage_coupon_layout);
      sKeys.put("layout/mypage_stampcard_item_0", jp.co.velnovik.app.R.layout.mypage_stampcard_item);
      sKeys.put("layout/mypage_stampcard_layout_0", jp.co.velnovik.app.R.layout.mypage_stampcard_layout);
      sKeys.put("layout/notice_0", jp.co.velnovik.app.R.layout.notice);
      sKeys.put("layout/notice_detail_0", jp.co.velnovik.app.R.layout.notice_detail);
      sKeys.put("layout/notice_item_0", jp.co.velnovik.app.R.layout.notice_item);
      sKeys.put("layout/notice_list_0", jp.co.velnovik.app.R.layout.notice_list);
      sKeys.put("layout/password_reissue_0", jp.co.velnovik.app.R.layout.password_reissue);
      sKeys.put("layout/password_reissued_0", jp.co.velnovik.app.R.layout.password_reissued);
      sKeys.put("layout/password_reset_0", jp.co.velnovik.app.R.layout.password_reset);
      sKeys.put("layout/password_reset_activity_0", jp.co.velnovik.app.R.layout.password_reset_activity);
      sKeys.put("layout/password_reset_completed_0", jp.co.velnovik.app.R.layout.password_reset_completed);
      sKeys.put("layout/physics_stamp_card_0", jp.co.velnovik.app.R.layout.physics_stamp_card);
      sKeys.put("layout/point_exchange_0", jp.co.velnovik.app.R.layout.point_exchange);
      sKeys.put("layout/point_exchange_item_0", jp.co.velnovik.app.R.layout.point_exchange_item);
      sKeys.put("layout/point_guide_0", jp.co.velnovik.app.R.layout.point_guide);
      sKeys.put("layout/profile_0", jp.co.velnovik.app.R.layout.profile);
      sKeys.put("layout/profile_guest_0", jp.co.velnovik.app.R.layout.profile_guest);
      sKeys.put("layout/profile_login_0", jp.co.velnovik.app.R.layout.profile_login);
      sKeys.put("layout/program_0", jp.co.velnovik.app.R.layout.program);
      sKeys.put("layout/program_dedicated_sns_0", jp.co.velnovik.app.R.layout.program_dedicated_sns);
      sKeys.put("layout/program_dedicated_sns_other_post_0", jp.co.velnovik.app.R.layout.program_dedicated_sns_other_post);
      sKeys.put("layout/program_dedicated_sns_own_post_0", jp.co.velnovik.app.R.layout.program_dedicated_sns_own_post);
      sKeys.put("layout/program_dedicated_sns_post_0", jp.co.velnovik.app.R.layout.program_dedicated_sns_post);
      sKeys.put("layout/program_detail_0", jp.co.velnovik.app.R.layout.program_detail);
      sKeys.put("layout/program_detail_detail_0", jp.co.velnovik.app.R.layout.program_detail_detail);
      sKeys.put("layout/program_detail_enquete_0", jp.co.velnovik.app.R.layout.program_detail_enquete);
      sKeys.put("layout/program_detail_enquete_posted_0", jp.co.velnovik.app.R.layout.program_detail_enquete_posted);
      sKeys.put("layout/program_detail_enquete_result_0", jp.co.velnovik.app.R.layout.program_detail_enquete_result);
      sKeys.put("layout/program_detail_live_0", jp.co.velnovik.app.R.layout.program_detail_live);
      sKeys.put("layout/program_detail_message_0", jp.co.velnovik.app.R.layout.program_detail_message);
      sKeys.put("layout/program_detail_message_confirm_0", jp.co.velnovik.app.R.layout.program_detail_message_confirm);
      sKeys.put("layout/program_detail_message_input_0", jp.co.velnovik.app.R.layout.program_detail_message_input);
      sKeys.put("layout/program_detail_present_0", jp.co.velnovik.app.R.layout.program_detail_present);
      sKeys.put("layout/program_detail_present_keyword_0", jp.co.velnovik.app.R.layout.program_detail_present_keyword);
      sKeys.put("layout/program_detail_present_keyword_confirm_0", jp.co.velnovik.app.R.layout.program_detail_present_keyword_confirm);
      sKeys.put("layout/program_detail_present_shortage_profile_0", jp.co.velnovik.app.R.layout.program_detail_present_shortage_profile);
      sKeys.put("layout/program_list_0", jp.co.velnovik.app.R.layout.program_list);
      sKeys.put("layout/program_list_item_0", jp.co.velnovik.app.R.layout.program_list_item);
      sKeys.put("layout/qr_card_0", jp.co.velnovik.app.R.layout.qr_card);
      sKeys.put("layout/qr_card_info_dialog_0", jp.co.velnovik.app.R.layout.qr_card_info_dialog);
      sKeys.put("layout/qr_card_reward_list_item_0", jp.co.velnovik.app.R.layout.qr_card_reward_list_item);
      sKeys.put("layout/qr_code_0", jp.co.velnovik.app.R.layout.qr_code);
      sKeys.put("layout/qr_code_guest_0", jp.co.velnovik.app.R.layout.qr_code_guest);
      sKeys.put("layout/qr_code_login_0", jp.co.velnovik.app.R.layout.qr_code_login);
      sKeys.put("layout/qr_code_sponsor_info_dialog_0", jp.co.velnovik.app.R.layout.qr_code_sponsor_info_dialog);
      sKeys.put("layout/quicq_dialog_0", jp.co.velnovik.app.R.layout.quicq_dialog);
      sKeys.put("layout/register_0", jp.co.velnovik.app.R.layout.register);
      sKeys.put("layout/register_completed_0", jp.co.velnovik.app.R.layout.register_completed);
      sKeys.put("layout/register_confirm_0", jp.co.velnovik.app.R.layout.register_confirm);
      sKeys.put("layout/register_first_setting_0", jp.co.velnovik.app.R.layout.register_first_setting);
      sKeys.put("layout/register_menu_0", jp.co.velnovik.app.R.layout.register_menu);
      sKeys.put("layout/reporter_0", jp.co.velnovik.app.R.layout.reporter);
      sKeys.put("layout/reporter_info_input_0", jp.co.velnovik.app.R.layout.reporter_info_input);
      sKeys.put("layout/reporter_info_input_confirm_0", jp.co.velnovik.app.R.layout.reporter_info_input_confirm);
      sKeys.put("layout/reporter_input_0", jp.co.velnovik.app.R.layout.reporter_input);
      sKeys.put("layout/reporter_terms_0", jp.co.velnovik.app.R.layout.reporter_terms);
      sKeys.put("layout/settings_0", jp.co.velnovik.app.R.layout.settings);
      sKeys.put("layout/shop_map_list_item_0", jp.co.velnovik.app.R.layout.shop_map_list_item);
      sKeys.put("layout/splash_activity_0", jp.co.velnovik.app.R.layout.splash_activity);
      sKeys.put("layout/stamp_card_0", jp.co.velnovik.app.R.layout.stamp_card);
      sKeys.put("layout/stamp_card_list_0", jp.co.velnovik.app.R.layout.stamp_card_list);
      sKeys.put("layout/stamp_card_list_item_0", jp.co.velnovik.app.R.layout.stamp_card_list_item);
      sKeys.put("layout/stamp_card_list_organization_0", jp.co.velnovik.app.R.layout.stamp_card_list_organization);
      sKeys.put("layout/stamp_card_push_0", jp.co.velnovik.app.R.layout.stamp_card_push);
      sKeys.put("layout/stamp_card_tutorial_dialog_0", jp.co.velnovik.app.R.layout.stamp_card_tutorial_dialog);
      sKeys.put("layout/stamp_card_tutorial_dialog_page_0", jp.co.velnovik.app.R.layout.stamp_card_tutorial_dialog_page);
      sKeys.put("layout/stamp_qr_card_list_item_0", jp.co.velnovik.app.R.layout.stamp_qr_card_list_item);
      sKeys.put("layout/stamp_rally_0", jp.co.velnovik.app.R.layout.stamp_rally);
      sKeys.put("layout/terms_activity_0", jp.co.velnovik.app.R.layout.terms_activity);
      sKeys.put("layout/terms_consent_0", jp.co.velnovik.app.R.layout.terms_consent);
      sKeys.put("layout/terms_item_0", jp.co.velnovik.app.R.layout.terms_item);
      sKeys.put("layout/terms_item_top_0", jp.co.velnovik.app.R.layout.terms_item_top);
      sKeys.put("layout/terms_list_0", jp.co.velnovik.app.R.layout.terms_list);
      sKeys.put("layout/terms_of_service_0", jp.co.velnovik.app.R.layout.terms_of_service);
      sKeys.put("layout/terms_page_0", jp.co.velnovik.app.R.layout.terms_page);
      sKeys.put("layout/toolbar_0", jp.co.velnovik.app.R.layout.toolbar);
      sKeys.put("layout/top_0", jp.co.velnovik.app.R.layout.top);
      sKeys.put("layout/topic_item_0", jp.co.velnovik.app.R.layout.topic_item);
      sKeys.put("layout/topics_0", jp.co.velnovik.app.R.layout.topics);
      sKeys.put("layout/topics_category_item_0", jp.co.velnovik.app.R.layout.topics_category_item);
      sKeys.put("layout/topics_detail_0", jp.co.velnovik.app.R.layout.topics_detail);
      sKeys.put("layout/topics_list_contents_0", jp.co.velnovik.app.R.layout.topics_list_contents);
      sKeys.put("layout/tv_guide_0", jp.co.velnovik.app.R.layout.tv_guide);
      sKeys.put("layout/unsubscribe_0", jp.co.velnovik.app.R.layout.unsubscribe);
      sKeys.put("layout/unsubscribe_completed_0", jp.co.velnovik.app.R.layout.unsubscribe_completed);
      sKeys.put("layout/unsubscribe_confirm_0", jp.co.velnovik.app.R.layout.unsubscribe_confirm);
      sKeys.put("layout/use_coupon_confirm_dialog_0", jp.co.velnovik.app.R.layout.use_coupon_confirm_dialog);
      sKeys.put("layout/user_profile_0", jp.co.velnovik.app.R.layout.user_profile);
      sKeys.put("layout/weather_info_list_item_0", jp.co.velnovik.app.R.layout.weather_info_list_item);
      sKeys.put("layout/web_view_0", jp.co.velnovik.app.R.layout.web_view);
      // Last of 217 keys, matching the 217 entries in INTERNAL_LAYOUT_ID_LOOKUP, so each layout
      // reachable by getDataBinder also has a tag here.
      sKeys.put("layout/weekly_weather_item_0", jp.co.velnovik.app.R.layout.weekly_weather_item);
    }
  }
}

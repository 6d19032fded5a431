/*
 * Resolves a data-binding object for an inflated layout in two steps. getLayoutId turns the string
 * tag found on a root view into a layout id from the simchat R class. The single-view
 * getDataBinder then turns that id into a new binding built by the layout's own generated class.
 * The two switches share no state: the int id is the only thing passed from one to the other, with
 * 0 standing for no match. The class holds nothing but one constant, so every instance gives the
 * same answers, and the View[] overload answers null to every call.
 */
package android.databinding;

import android.view.View;

import net.pelraria.common.databinding.AttendanceDialogBinding;
import net.pelraria.common.databinding.BaseStringItemBinding;
import net.pelraria.common.databinding.BottomListDialogBinding;
import net.pelraria.common.databinding.ChatEndItemBinding;
import net.pelraria.common.databinding.ChatHeaderItemBinding;
import net.pelraria.common.databinding.ChatMeItemBinding;
import net.pelraria.common.databinding.ChatNavBodyBinding;
import net.pelraria.common.databinding.ChatReconnectDialogBinding;
import net.pelraria.common.databinding.ChatRoomItemBinding;
import net.pelraria.common.databinding.ChatRoomListDialogBinding;
import net.pelraria.common.databinding.ChatTypingItemBinding;
import net.pelraria.common.databinding.ChatYouItemBinding;
import net.pelraria.common.databinding.EventWebViewActivityBinding;
import net.pelraria.common.databinding.FindFriendListItemBinding;
import net.pelraria.common.databinding.FragmentSelectPartnerBinding;
import net.pelraria.common.databinding.FriendListDialogBinding;
import net.pelraria.common.databinding.FriendListItemBinding;
import net.pelraria.common.databinding.GenderSelectDialogBinding;
import net.pelraria.common.databinding.ItemSkuBinding;
import net.pelraria.common.databinding.LanguageListItemBinding;
import net.pelraria.common.databinding.NewFriendMessageDialogBinding;
import net.pelraria.common.databinding.NoSelectMainActivityBinding;
import net.pelraria.common.databinding.NoSelectNavBodyBinding;
import net.pelraria.common.databinding.NotificationDialogBinding;
import net.pelraria.common.databinding.OpenChatFragmentBinding;
import net.pelraria.common.databinding.OpenChatListDialogBinding;
import net.pelraria.common.databinding.OpenChatListItemBinding;
import net.pelraria.common.databinding.PermissionStorageDialogBinding;
import net.pelraria.common.databinding.ProfileImageListItemBinding;
import net.pelraria.common.databinding.RandomCodeDialogBinding;
import net.pelraria.common.databinding.ReportOpenChatDialogBinding;
import net.pelraria.common.databinding.SelectChatFragmentBinding;
import net.pelraria.common.databinding.SelectMainActivityBinding;
import net.pelraria.common.databinding.SelectNavBodyBinding;
import net.pelraria.common.databinding.SettingFragmentBinding;
import net.pelraria.common.databinding.SplashActivityBinding;
import net.pelraria.common.databinding.ActivityAddOpenChatBinding;
import net.pelraria.common.databinding.ActivityChatBinding;
import net.pelraria.common.databinding.FindNewFriendBinding;
import net.pelraria.common.databinding.MainBinding;
import net.pelraria.common.databinding.TestSetLangBinding;
import net.pelraria.simchat.databinding.ActivityPointBinding;
import net.pelraria.simchat.databinding.ItemMessageBinding;
import net.pelraria.simchat.databinding.LoadingActivityBinding;
import net.pelraria.simchat.databinding.MainFragmentBinding;
import net.pelraria.simchat.databinding.NavVersionBinding;
import net.pelraria.simchat.databinding.NoNetworkActivityBinding;
import net.pelraria.simchat.databinding.PhotoActivityBinding;
import net.pelraria.simchat.databinding.PlayVoiceDialogFragmentBinding;
import net.pelraria.simchat.databinding.RecordDialogFragmentBinding;
import net.pelraria.simchat.databinding.ReportDialogBinding;
import net.pelraria.simchat.databinding.UpgradeRequiredActivityBinding;
import net.pelraria.simchat.R;

// Maps layout ids and layout tags to the generated binding classes.
class DataBinderMapper {

    /**
     * A static final int with a constant initializer, so any class in this package that reads it
     * gets 16 copied in at compile time; changing the value means rebuilding those readers too.
     */
    static final int TARGET_MIN_SDK = 16;

    /**
     * Takes no arguments and sets nothing, so it makes no difference which instance a caller
     * holds; every answer comes from the switches below.
     */
    public DataBinderMapper() {
    }

    /**
     * Looks up the binding for a single root view by its layout id. Each case calls either bind or
     * inflate on the generated class for that layout and hands it the view and binding component
     * unchanged. The order of the cases has no effect, since each id appears only once.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This switch and the tag switch below must list the same layouts. Each holds 52 entries.
        // A layout added only to the tag table resolves to an id that this method then turns into
        // null. A layout added only here can never be reached through a tag. Every id is read from
        // the one R class imported above, including the ids whose binding class comes from the
        // common package. Case labels must be compile-time constants, and the same value cannot
        // appear twice, so two layouts sharing an id would not compile.
        switch(layoutId) {
            // Eight layouts are routed to inflate rather than bind: activity_add_open_chat,
            // no_select_main_activity, no_select_nav_body, open_chat_fragment,
            // open_chat_list_item, permission_storage_dialog, notification_dialog and
            // open_chat_list_dialog. All the others go through a bind method. Both kinds get the
            // same two arguments in the same order, view first, so changing a case from one call
            // to the other changes only which generated method handles the view.
            case R.layout.activity_add_open_chat: return ActivityAddOpenChatBinding.inflate(view, bindingComponent);
            case R.layout.no_select_main_activity: return NoSelectMainActivityBinding.inflate(view, bindingComponent);
            case R.layout.activity_chat: return ActivityChatBinding.bind(view, bindingComponent);
            case R.layout.base_string_item: return BaseStringItemBinding.bind(view, bindingComponent);
            // Traced through the bind method of this class: a view tagged
            // "layout/chat_typing_item_0" yields a new ChatTypingItemBinding, but a view with any
            // other tag, or none, makes bind throw a RuntimeException. So for a known id this
            // method throws, rather than returning null, when the view's tag disagrees with the
            // id.
            case R.layout.chat_typing_item: return ChatTypingItemBinding.bind(view, bindingComponent);
            case R.layout.random_code_dialog: return RandomCodeDialogBinding.bind(view, bindingComponent);
            case R.layout.no_select_nav_body: return NoSelectNavBodyBinding.inflate(view, bindingComponent);
            case R.layout.open_chat_fragment: return OpenChatFragmentBinding.inflate(view, bindingComponent);
            case R.layout.chat_room_list_dialog: return ChatRoomListDialogBinding.bind(view, bindingComponent);
            case R.layout.item_sku: return ItemSkuBinding.bind(view, bindingComponent);
            case R.layout.fragment_select_partner: return FragmentSelectPartnerBinding.bind(view, bindingComponent);
            // activity_point uses a binding class from the simchat package, as do
            // no_network_activity, upgrade_required_activity, play_voice_dialog_fragment,
            // nav_version, record_dialog_fragment, loading_activity, main_fragment, report_dialog,
            // item_message and photo_activity. Every other case uses the common package, so check
            // the import whenever a layout's binding class moves.
            case R.layout.activity_point: return ActivityPointBinding.bind(view, bindingComponent);
            case R.layout.bottom_list_dialog: return BottomListDialogBinding.bind(view, bindingComponent);
            case R.layout.chat_room_item: return ChatRoomItemBinding.bind(view, bindingComponent);
            case R.layout.open_chat_list_item: return OpenChatListItemBinding.inflate(view, bindingComponent);
            case R.layout.no_network_activity: return NoNetworkActivityBinding.bind(view, bindingComponent);
            case R.layout.upgrade_required_activity: return UpgradeRequiredActivityBinding.bind(view, bindingComponent);
            case R.layout.select_nav_body: return SelectNavBodyBinding.bind(view, bindingComponent);
            case R.layout.chat_reconnect_dialog: return ChatReconnectDialogBinding.bind(view, bindingComponent);
            case R.layout.event_web_view_activity: return EventWebViewActivityBinding.bind(view, bindingComponent);
            case R.layout.play_voice_dialog_fragment: return PlayVoiceDialogFragmentBinding.bind(view, bindingComponent);
            case R.layout.attendance_dialog: return AttendanceDialogBinding.bind(view, bindingComponent);
            case R.layout.find_friend_list_item: return FindFriendListItemBinding.bind(view, bindingComponent);
            case R.layout.select_chat_fragment: return SelectChatFragmentBinding.bind(view, bindingComponent);
            // Binding class names do not always follow the layout name: activity_main maps to
            // MainBinding, activity_find_new_friend to FindNewFriendBinding and
            // activity_test_set_lang to TestSetLangBinding. When adding or renaming a case, take
            // the class from the import list, not from the id.
            case R.layout.activity_main: return MainBinding.bind(view, bindingComponent);
            case R.layout.permission_storage_dialog: return PermissionStorageDialogBinding.inflate(view, bindingComponent);
            case R.layout.nav_version: return NavVersionBinding.bind(view, bindingComponent);
            case R.layout.splash_activity: return SplashActivityBinding.bind(view, bindingComponent);
            case R.layout.record_dialog_fragment: return RecordDialogFragmentBinding.bind(view, bindingComponent);
            // chat_me_item and chat_you_item are separate layouts with separate ids and classes,
            // so each id leads only to its own binding, never to the other's.
            case R.layout.chat_me_item: return ChatMeItemBinding.bind(view, bindingComponent);
            case R.layout.report_open_chat_dialog: return ReportOpenChatDialogBinding.bind(view, bindingComponent);
            case R.layout.notification_dialog: return NotificationDialogBinding.inflate(view, bindingComponent);
            case R.layout.language_list_item: return LanguageListItemBinding.bind(view, bindingComponent);
            case R.layout.open_chat_list_dialog: return OpenChatListDialogBinding.inflate(view, bindingComponent);
            case R.layout.loading_activity: return LoadingActivityBinding.bind(view, bindingComponent);
            // main_fragment and activity_main are different layouts: the first resolves to
            // MainFragmentBinding from the simchat package, the second to MainBinding from the
            // common package.
            case R.layout.main_fragment: return MainFragmentBinding.bind(view, bindingComponent);
            case R.layout.activity_find_new_friend: return FindNewFriendBinding.bind(view, bindingComponent);
            case R.layout.gender_select_dialog: return GenderSelectDialogBinding.bind(view, bindingComponent);
            case R.layout.chat_nav_body: return ChatNavBodyBinding.bind(view, bindingComponent);
            case R.layout.report_dialog: return ReportDialogBinding.bind(view, bindingComponent);
            case R.layout.item_message: return ItemMessageBinding.bind(view, bindingComponent);
            case R.layout.chat_end_item: return ChatEndItemBinding.bind(view, bindingComponent);
            case R.layout.new_friend_message_dialog: return NewFriendMessageDialogBinding.bind(view, bindingComponent);
            case R.layout.chat_header_item: return ChatHeaderItemBinding.bind(view, bindingComponent);
            case R.layout.friend_list_dialog: return FriendListDialogBinding.bind(view, bindingComponent);
            case R.layout.friend_list_item: return FriendListItemBinding.bind(view, bindingComponent);
            case R.layout.photo_activity: return PhotoActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_test_set_lang: return TestSetLangBinding.bind(view, bindingComponent);
            case R.layout.setting_fragment: return SettingFragmentBinding.bind(view, bindingComponent);
            case R.layout.profile_image_list_item: return ProfileImageListItemBinding.bind(view, bindingComponent);
            case R.layout.chat_you_item: return ChatYouItemBinding.bind(view, bindingComponent);
            // Every case returns at once, so none falls through into the next one; a case written
            // without its return would go on to build the following layout's binding instead.
            case R.layout.select_main_activity: return SelectMainActivityBinding.bind(view, bindingComponent);
        }
        // Any layout id not listed above, including 0 from the tag lookup, ends here. Callers
        // receive null, not an exception, and must check for it before using the result.
        return null;
    }

    /**
     * This overload ignores its arguments and always returns null, whatever the layout id or
     * however many views are passed. None of the layouts above is mapped from more than one root
     * view.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Nothing in the first switch reaches this overload, and it has no access modifier, so
        // only classes in this package can call it.
        return null;
    }

    /**
     * Turns a root view's layout tag into its layout id. The tag names the layout in the form
     * "layout/<name>_0". The returned id is meant for the id-based method above.
     */
    int getLayoutId(String tag) {
        // The null check has to come before the switch, because a switch on a null String throws a
        // NullPointerException. A missing tag therefore gives 0, the same result as a tag that
        // matches nothing.
        if (tag == null) {
            return 0;
        }
        // Only tags ending in "_0" are matched. "layout/chat_me_item_0" gives
        // R.layout.chat_me_item, but "layout/chat_me_item_1" or a bare "chat_me_item" falls
        // through to the final return of 0. Matching is exact and case-sensitive, so a stray space
        // or capital letter also gives 0.
        switch(tag) {
            // Java compiles a String switch into a hashCode dispatch followed by equals, so the
            // lookup cost barely depends on how many tags are listed. A tag repeated in two case
            // labels would stop the class from compiling, just as a repeated id would in the
            // switch above.
            case "layout/open_chat_fragment_0":
                return R.layout.open_chat_fragment;
            case "layout/no_network_activity_0":
                return R.layout.no_network_activity;
            case "layout/base_string_item_0":
                return R.layout.base_string_item;
            case "layout/loading_activity_0":
                return R.layout.loading_activity;
            case "layout/item_message_0":
                return R.layout.item_message;
            case "layout/permission_storage_dialog_0":
                return R.layout.permission_storage_dialog;
            case "layout/open_chat_list_dialog_0":
                return R.layout.open_chat_list_dialog;
            case "layout/record_dialog_fragment_0":
                return R.layout.record_dialog_fragment;
            case "layout/open_chat_list_item_0":
                return R.layout.open_chat_list_item;
            case "layout/chat_end_item_0":
                return R.layout.chat_end_item;
            case "layout/select_chat_fragment_0":
                return R.layout.select_chat_fragment;
            case "layout/chat_room_list_dialog_0":
                return R.layout.chat_room_list_dialog;
            case "layout/report_dialog_0":
                return R.layout.report_dialog;
            case "layout/activity_point_0":
                return R.layout.activity_point;
            case "layout/chat_header_item_0":
                return R.layout.chat_header_item;
            case "layout/photo_activity_0":
                return R.layout.photo_activity;
            case "layout/random_code_dialog_0":
                return R.layout.random_code_dialog;
            case "layout/no_select_main_activity_0":
                return R.layout.no_select_main_activity;
            // Round trip for one row: the tag "layout/chat_typing_item_0" returns
            // R.layout.chat_typing_item, getDataBinder sends that id to
            // ChatTypingItemBinding.bind, and bind checks the same string against the view's tag
            // before it builds anything. Passing getDataBinder a different view from the one whose
            // tag was read can therefore throw there.
            case "layout/chat_typing_item_0":
                return R.layout.chat_typing_item;
            case "layout/profile_image_list_item_0":
                return R.layout.profile_image_list_item;
            case "layout/activity_add_open_chat_0":
                return R.layout.activity_add_open_chat;
            case "layout/chat_me_item_0":
                return R.layout.chat_me_item;
            case "layout/new_friend_message_dialog_0":
                return R.layout.new_friend_message_dialog;
            case "layout/attendance_dialog_0":
                return R.layout.attendance_dialog;
            case "layout/chat_room_item_0":
                return R.layout.chat_room_item;
            case "layout/find_friend_list_item_0":
                return R.layout.find_friend_list_item;
            case "layout/chat_nav_body_0":
                return R.layout.chat_nav_body;
            case "layout/main_fragment_0":
                return R.layout.main_fragment;
            case "layout/play_voice_dialog_fragment_0":
                return R.layout.play_voice_dialog_fragment;
            case "layout/no_select_nav_body_0":
                return R.layout.no_select_nav_body;
            case "layout/splash_activity_0":
                return R.layout.splash_activity;
            case "layout/activity_chat_0":
                return R.layout.activity_chat;
            case "layout/select_main_activity_0":
                return R.layout.select_main_activity;
            case "layout/activity_test_set_lang_0":
                return R.layout.activity_test_set_lang;
            case "layout/fragment_select_partner_0":
                return R.layout.fragment_select_partner;
            // The tag keeps the layout's file name, "activity_main", while the class it leads to
            // is MainBinding. On a rename the tag string, the R.layout field and the case in the
            // first switch all have to change together, or the tag stops matching and yields 0.
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/nav_version_0":
                return R.layout.nav_version;
            case "layout/select_nav_body_0":
                return R.layout.select_nav_body;
            case "layout/chat_you_item_0":
                return R.layout.chat_you_item;
            case "layout/event_web_view_activity_0":
                return R.layout.event_web_view_activity;
            case "layout/upgrade_required_activity_0":
                return R.layout.upgrade_required_activity;
            case "layout/item_sku_0":
                return R.layout.item_sku;
            case "layout/friend_list_dialog_0":
                return R.layout.friend_list_dialog;
            case "layout/gender_select_dialog_0":
                return R.layout.gender_select_dialog;
            case "layout/report_open_chat_dialog_0":
                return R.layout.report_open_chat_dialog;
            case "layout/notification_dialog_0":
                return R.layout.notification_dialog;
            case "layout/chat_reconnect_dialog_0":
                return R.layout.chat_reconnect_dialog;
            case "layout/language_list_item_0":
                return R.layout.language_list_item;
            case "layout/setting_fragment_0":
                return R.layout.setting_fragment;
            case "layout/activity_find_new_friend_0":
                return R.layout.activity_find_new_friend;
            case "layout/friend_list_item_0":
                return R.layout.friend_list_item;
            case "layout/bottom_list_dialog_0":
                // The returned int is whatever value the build gave the layout in R, so compare
                // results with R.layout fields and never with literal numbers.
                return R.layout.bottom_list_dialog;
        }
        // 0 means "no layout" for both an unknown tag and a null tag. Android never assigns 0 as a
        // resource id, so the value cannot collide with a real layout. It can be passed straight
        // to the id-based method above, which returns null for it.
        return 0;
    }
}

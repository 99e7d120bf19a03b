/*
 * Covers the consent screen, the ringtone list, the navigation drawer, the exit dialog and the
 * generated data-binding mapper, each against activities built by Robolectric. Navigation is
 * checked through the intents each activity starts rather than by following them. The drawer's
 * slide has to be driven by hand through settle(). The rate-us entry is tested twice: with
 * activity checking off, where the market URI is recorded, and with checking on and only a browser
 * registered, where the web address is started instead.
 */
package com.vellelin.the.great.seljuk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.databinding.AdDialogBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerCardBinding;
import app.ringtone.ui.LinkClickableSpan;
import app.ui.DialogButtonListener;
import dialog.DialogHolder;
import model.RingtoneInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds MainActivity through the full create, start and resume cycle with no intent extras.
     */
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void consentIsRefusedUntilCheckedAndLinksToThePolicy() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // SplashActivity finishes itself at once and, with no consent stored, starts
        // PrivacyPolicyActivity.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();

        policy.binding.acceptButton.performClick();
        // Accepting with the box unchecked only shows a toast: the activity stays open and starts
        // nothing.
        assertEquals(policy.getString(R.string.please_accpt_policy), ShadowToast.getTextOfLatestToast());
        assertFalse(policy.isFinishing());
        assertNull(shadowOf(policy).getNextStartedActivity());

        Spanned text = (Spanned) policy.binding.policyText.getText();
        // The policy text carries at least one LinkClickableSpan; clicking the first must open
        // POLICY_URL with ACTION_VIEW.
        text.getSpans(0, text.length(), LinkClickableSpan.class)[0].onClick(policy.binding.policyText);
        Intent browser = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PrivacyPolicyActivity.POLICY_URL, browser.getDataString());

        policy.binding.checkBox.setChecked(true);
        policy.binding.acceptButton.performClick();
        // Consent is stored as the "privacy_policy" boolean in the "tune" preferences (mode 0,
        // private) before MainActivity starts and the policy screen finishes.
        assertTrue(policy.getSharedPreferences("tune", 0).getBoolean("privacy_policy", false));
        assertEquals(MainActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void listIsSortedAndItsRowsOpenThePlayer() {
        MainActivity main = main();
        RecyclerView list = main.binding.recyclerView;
        // Rows must appear in ascending title order.
        String[] titles = {"Adhan", "Salawat", "Takbir"};
        for (int i = 0; i < titles.length; i++) {
            PlayerBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            assertEquals(titles[i], row.titleText.getText().toString());
            assertEquals("Duration: 0:01", row.durationText.getText().toString());
        }
        // Spacing above the first row only, below every row.
        Rect first = new Rect();
        Rect second = new Rect();
        // Each call fills its Rect with the offsets the first item decoration gives that child; a
        // fresh State is enough for these checks.
        list.getItemDecorationAt(0).getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        list.getItemDecorationAt(0).getItemOffsets(second, list.getChildAt(1), list, new RecyclerView.State());
        // Spacing is read from the _10sdp resource in pixels, so the check follows the dimension
        // value rather than a fixed number.
        int spacing = main.getResources().getDimensionPixelOffset(R.dimen._10sdp);
        assertEquals(new Rect(0, spacing, 0, spacing), first);
        assertEquals(new Rect(0, 0, 0, spacing), second);

        PlayerBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        // Both the whole row and its player icon must open the player, each passing the full list
        // and its own position.
        row.rootLayout.performClick();
        assertOpens(main, "Salawat", 1);
        row = DataBindingUtil.getBinding(list.getChildAt(2));
        row.playerIcon.performClick();
        assertOpens(main, "Takbir", 2);
    }

    @SuppressWarnings("unchecked")
    private static void assertOpens(MainActivity main, String title, int index) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the whole list as a serializable extra plus the chosen index;
        // matching the title at that index shows the index points at the tapped row.
        List<RingtoneInfo> list = (List<RingtoneInfo>) intent.getSerializableExtra("list");
        // The -1 default makes a missing extra fail instead of matching index 0.
        assertEquals(index, intent.getIntExtra("index", -1));
        assertEquals(title, list.get(index).title);
    }

    @Test
    public void drawerOpensFromTheMenuAndItsItemsStartTheirScreens() {
        MainActivity main = main();
        main.binding.menuButton.performClick();
        settle(main.binding.drawerLayout);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
        // With the drawer open, back closes it instead of showing the exit dialog, which the null
        // latest-dialog check confirms.
        main.onBackPressed();
        settle(main.binding.drawerLayout);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        main.binding.navigationView.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser; the inner intent's text must contain the
        // recommend string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.lett_me_recommend)));

        main.binding.navigationView.getMenu().performIdentifierAction(R.id.privacy_policy, 0);
        assertEquals(PrivacyPolicyActivity.POLICY_URL, shadowOf(main).getNextStartedActivity().getDataString());

        main.binding.navigationView.getMenu().performIdentifierAction(R.id.rateus, 0);
        // With activity checking off, starting the market URI succeeds, so that is the intent
        // recorded.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // Without a store app the market link fails and the web address opens instead.
        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // A browser entry that resolves only the web address; the market URI is left with no
        // handler.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent that has no handler throws, which sends
        // the rate-us action down its web-address path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.rateus, 0);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** The drawer slides as it is drawn: lets the animation's time pass, draws it, lets it settle. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogNoStaysAndYesFinishes() {
        MainActivity main = main();
        main.onBackPressed();
        // Back on the main screen with the drawer closed shows an AlertDialog instead of
        // finishing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The binding is attached to the parent of relMain, so it is looked up there rather than
        // on the dialog's content view.
        AdDialogBinding binding = DataBindingUtil.getBinding((View) dialog.findViewById(R.id.relMain).getParent());
        // No dismisses and keeps the activity open; the same binding is clicked again after the
        // second back press, so the activity must show the same dialog again, and Yes then
        // dismisses it and finishes.
        binding.txtNo.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        binding.txtYes.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void dialogButtonListenerDismissesAndKindZeroAlsoFinishes() {
        MainActivity main = main();
        DialogHolder holder = new DialogHolder(main);
        // The dialog is created from the holder's builder and stored in the holder, since
        // DialogButtonListener acts on holder.dialog.
        holder.dialog = holder.builder.create();
        holder.dialog.show();
        // Kind 1 only dismisses; kind 0 below also finishes the activity. onClick is given a null
        // view.
        new DialogButtonListener(holder, 1).onClick(null);
        assertFalse(holder.dialog.isShowing());
        assertFalse(main.isFinishing());
        holder.dialog.show();
        new DialogButtonListener(holder, 0).onClick(null);
        assertFalse(holder.dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mapperChecksTheLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // A view with no tag makes getDataBinder throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_player));
        view.setTag("layout/activity_main_0");
        // A tag naming a layout other than the requested ID is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_player));
        // A layout the mapper has no binding for returns null, and so does the multi-view overload
        // for item_player.
        assertNull(mapper.getDataBinder(null, view, R.layout.fb_native_large));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_player));
        // The player card is the one layout no screen inflates.
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(view.getContext(),
                R.style.AppTheme)), R.layout.layout_player, null, false) instanceof PlayerCardBinding);
        // getLayoutId maps a "layout/<name>_0" tag to its ID and returns 0 for an unknown tag and
        // for null.
        assertEquals(R.layout.item_player, mapper.getLayoutId("layout/item_player_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 1 maps to "holder"; id 4 gives null.
        assertEquals("holder", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(4));
    }
}

/*
 * Runs the app's main screen: a title-sorted ringtone list, a navigation drawer, banner and
 * interstitial ads, an exit dialog carrying a native ad, and in-app update checks. onCreate builds
 * all of these and fetches one process-wide update component, creating it under a lock if needed.
 * It then registers an install listener that onDestroy must remove. onResume repeats the
 * update-info query. Back presses close the drawer first and otherwise show the exit dialog
 * prepared in onCreate.
 */
package com.vellelin.the.great.seljuk.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.navigation.NavigationView
import com.vellelin.islamic.ringtones.R
import media.MediaModels
import app.ads.AdManager
import data.getRingtones
import app.databinding.ActivityMainBinding
import app.databinding.AdDialogBinding
import dialog.DialogHolder
import model.RingtoneInfo
import tasks.TaskExecutors
import app.ui.ClickActionListener
import app.ui.SpacingItemDecoration
import app.ui.UpdateInstallListener
import app.ui.UpdateResultListener
import update.AppUpdateManager
import update.UpdateComponentHolder
import update.UpdateContext
import updatecore.UpdateComponent

/**
 * Handles the drawer's own menu selections, so no separate listener object is needed.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    var isFirstLoad = true
    lateinit var binding: ActivityMainBinding
    /**
     * Created when the field is initialised and bound to this activity; it serves only the
     * interstitial and the banner, while the exit dialog uses its own AdManager.
     */
    private val adManager = AdManager(this@MainActivity)
    private lateinit var exitDialog: DialogHolder
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var items: ArrayList<RingtoneInfo>
    /**
     * Held in a field so onDestroy can unregister the exact instance that onCreate registered.
     */
    private lateinit var installListener: UpdateInstallListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        exitDialog = DialogHolder(this@MainActivity)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen._10sdp)))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Sorting by title through ItemComparator means a ringtone titled "Adhan" comes before
            // one titled "Bismillah".
            val sortedRingtones = getRingtones()
                .sortedWith(ItemComparator())
            // Copied into an ArrayList so the adapter gets a mutable list of its own.
            items = ArrayList(sortedRingtones)
            adapter = MediaModels(items, this@MainActivity)
        }

        binding.menuButton.setOnClickListener(ClickActionListener(this@MainActivity))
        binding.navigationView.apply {
            setNavigationItemSelectedListener(this@MainActivity)
            // A null tint list shows menu icons in their own colours instead of one theme tint.
            itemIconTintList = null
        }
        exitDialog.apply {

            val activity: Activity = exitDialog.activity
            val localAdManager = AdManager(activity)

            val dialogBinding = DataBindingUtil.inflate<AdDialogBinding>(
                (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                R.layout.item_back_dialog, null, false
            )
            // The native ad starts loading into the dialog's layout now, while the dialog is still
            // hidden, so it can be ready by the time the user presses back.
            localAdManager.loadNativeAd(dialogBinding.frameLayout, dialogBinding.relAdPlaceholder)
            dialogBinding.txtYes.setOnClickListener {
                // The dialog is dismissed before finish so its window is closed before the
                // activity goes away.
                dialog.dismiss()
                activity.finish()
            }

            dialogBinding.txtNo.setOnClickListener { dialog.dismiss() }
            builder.setView(dialogBinding.root)

            // The dialog must be assigned here, because onBackPressed reads exitDialog.dialog
            // without checking it.
            dialog = builder.create()

        }


        adManager.loadInterstitial()
        adManager.loadBanner(binding.bannerFrame, binding.bannerPlaceholder)

        // The update component is created once and shared across callers
        val component = synchronized(UpdateComponentHolder::class.java) {
            // The null check sits inside the lock, so concurrent callers cannot each create a
            // component. Using applicationContext keeps the shared component from holding on to
            // this activity.
            if (UpdateComponentHolder.instance == null) {
                val applicationContext = applicationContext
                UpdateComponentHolder.instance = UpdateComponent(UpdateContext(applicationContext ?: this))
            }
            UpdateComponentHolder.instance
        }
        val updateManager = component.appUpdateManagerProvider.provide() as AppUpdateManager
        appUpdateManager = updateManager
        installListener = UpdateInstallListener(this, updateManager)
        updateManager.appUpdateInfo
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateResultListener(updateManager, this, 1))
        updateManager.registerListener(installListener)

    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        when {
            // An open drawer takes priority, so the first back press only closes it.
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            else -> {
                exitDialog.dialog.show()
                // The size is set after show so the exit dialog's window fills the whole screen.
                exitDialog.dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val updateManager = appUpdateManager
        // This runs on every resume, including the first one right after onCreate, so a fresh
        // launch queries update info twice.
        updateManager.appUpdateInfo
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateResultListener(updateManager, this, 0))

    }

    override fun onDestroy() {
        // The shared update manager outlives this activity, so its listener is removed here.
        appUpdateManager.unregisterListener(installListener)
        super.onDestroy()
    }




    @Suppress("DEPRECATION")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes whatever item was picked.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        if (item.itemId == R.id.share) {
            try {
                @Suppress("DEPRECATION") val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                @Suppress("DEPRECATION") val subject = getString(R.string.app_name)
                share.putExtra(Intent.EXTRA_SUBJECT, subject)
                val shareBody = "\n" + getString(R.string.lett_me_recommend) + "\n\n"
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    (
                            """
                    ${shareBody}https://play.google.com/store/apps/details?id=com.example.islamic.ringtones
                    
                    
                    """.trimIndent()
                            )
                )
                startActivity(Intent.createChooser(share, getString(R.string.share_app)))
            } catch (e: java.lang.Exception) {
            }

        } else if (item.itemId == R.id.privacy_policy) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy")))
        } else if (item.itemId == R.id.rateus) {
            val appPackageName = packageName
            try {
                // The market scheme opens the store app; if no app handles it, the catch below
                // opens the same listing over HTTPS.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
        // Every item is reported as handled, so the drawer marks it as selected.
        return true
    }

    private class ItemComparator : Comparator<RingtoneInfo> {
        /**
         * Uses compareValues, which orders null titles before all others.
         */
        override fun compare(lhs: RingtoneInfo, rhs: RingtoneInfo): Int = compareValues(lhs.title, rhs.title)
    }

    companion object {

        private const val ZERO = 0
    }
}

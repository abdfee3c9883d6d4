/*
 * Tests FCMService's handling of push messages and the selectable list in MainActivity. setUp
 * starts a BackendServer on a free port and puts its URL into the vsk2.base_url system property,
 * and tearDown removes it and stops the server. The notification test hands RemoteMessage bundles
 * to the service and reads back what was posted. Messages with an image are delivered on a worker
 * thread while the main looper keeps running. The list test taps rows and compares their card
 * backgrounds.
 */
package tech.jalviro.vsk2.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.card.MaterialCardView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import tech.jalviro.vsk2.MainActivity
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView
import tech.jalviro.vsk2.utils.BaseApplication
import java.time.Duration

/** The push notification service and the selectable-list demo activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PushAndSelectableListTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port. The property points the app's requests,
        // including image downloads, at it.
        server = BackendServer.start(0)
        System.setProperty("vsk2.base_url", server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("vsk2.base_url")
        server.stop()
    }

    private fun posted(): Notification? {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // This reads the latest notification posted with a null tag and id 1000000. Every message
        // is expected under that id, so each new one replaces the last.
        return shadowOf(manager).getNotification(null, 1000000)
    }

    @Test
    fun aMessageIsShownAsOneNotificationWithItsTextOrItsImage() {
        // The channel checked below is looked up by service.channelId, so the service must have
        // created it while handling the first message.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.title" to "Holiday", "gcm.n.body" to "School stays closed tomorrow.")))
        var shown = posted()!!
        assertEquals("Holiday", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("School stays closed tomorrow.", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals(R.drawable.ic_notification, shown.smallIcon.resId)
        assertEquals(2131230926, R.drawable.ic_notification)
        assertNotNull(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
            .getNotificationChannel(service.channelId))

        // With an image in the data the picture style replaces the big text; Glide waits off the main thread.
        receiveOffTheMainThread(service, RemoteMessage(bundleOf("gcm.n.title" to "Sports day", "gcm.n.body" to "Photos", "image" to server.baseUrl() + "uploads/cover.png")))
        // receiveOffTheMainThread returns only after the worker has ended, so the picture
        // notification is already posted here.
        shown = posted()!!
        assertEquals("Sports day", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNull(shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT))
        assertEquals(Notification.BigPictureStyle::class.java.name, shown.extras.getString(Notification.EXTRA_TEMPLATE))

        // An image the server doesn't have still leaves the message shown, without a picture.
        receiveOffTheMainThread(service, RemoteMessage(bundleOf("gcm.n.title" to "Exams", "gcm.n.body" to "Timetable", "image" to server.baseUrl() + "uploads/missing.png")))
        assertEquals("Exams", posted()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    /**
     * Runs onMessageReceived on a worker thread. While joining it in 20 ms steps, it keeps idling
     * the main looper, so work the worker waits on from the main thread can run instead of
     * blocking both threads.
     */
    private fun receiveOffTheMainThread(service: FCMService, message: RemoteMessage) {
        val worker = Thread { service.onMessageReceived(message) }
        worker.start()
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            worker.join(20)
        }
    }

    @Test
    fun theDemoListHighlightsTheRowLastTapped() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // itemsHolder is cast to RecyclerView to reach its adapter and view holders.
        val rows = activity.findViewById<SelectableListView>(R.id.selectableListView).binding.itemsHolder as RecyclerView
        assertEquals(10, rows.adapter!!.itemCount)
        val green = ContextCompat.getColor(activity, R.color.green_200)
        fun colour(position: Int) =
            (rows.findViewHolderForAdapterPosition(position)!!.itemView as MaterialCardView).cardBackgroundColor.defaultColor
        // Tapping row 2 and then row 0 checks that only the last tapped row keeps the green_200
        // background, with row 2 losing it once row 0 is chosen.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(green, colour(2))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(green, colour(0))
        assertNotEquals(green, colour(2))
        assertEquals(View.VISIBLE, rows.visibility)
    }
}

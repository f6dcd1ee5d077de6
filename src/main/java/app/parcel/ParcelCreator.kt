/*
 * Serves as a single Parcelable.Creator for many types, with kind choosing both the type
 * createFromParcel rebuilds and the element type newArray allocates. Because a Parcel is read
 * sequentially, each hand-written branch must read fields in the same order and with the same
 * types the writer used. Several branches defer to the type's own Parcel constructor. Others read
 * primitives by hand, convert a platform MediaDescription to its compat form, or wrap a binder for
 * a result receiver. Kinds beyond 11 fall to NavBackStackEntryState in both methods.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.g_2
import android.support.v4.media.h_2
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl

import com.bribelix.android.company.api.GoodsItem
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray

import receiver.ReceiverConstants
import receiver.ReceiverInterface
import receiver.ReceiverProxy

class ParcelCreator(
    val kind: Int
) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? {
        return when (kind) {
            0 -> ParcelImpl(source)
            // Reads a GoodsItem through its CREATOR first and then one int, so the writer must
            // emit the item before the int.
            1 -> SelectedGoodsItem(GoodsItem.CREATOR.createFromParcel(source), source.readInt())
            2 -> {
                val state = BadgeDrawable.SavedState()
                state.c = 255
                state.d = -1
                // The layout is five ints, a string, four more ints, then a final int read as a
                // boolean where any non-zero value means true.
                state.a = source.readInt()
                state.b = source.readInt()
                state.c = source.readInt()
                state.d = source.readInt()
                state.e = source.readInt()
                state.f = source.readString()
                state.g = source.readInt()
                state.h = source.readInt()
                state.j = source.readInt()
                state.k = source.readInt()
                state.i = source.readInt() != 0
                state
            }

            3 -> MediaBrowserCompat.MediaItem(source)
            4 -> {
                var result: Any? = null
                // Rebuilds the platform MediaDescription first; if that yields null, the branch
                // returns null instead of a compat object.
                val description: MediaDescription? = MediaDescription.CREATOR.createFromParcel(source)
                if (description != null) {
                    val mediaId = g_2.g(description)
                    val title = g_2.i(description)
                    val subtitle = g_2.h(description)
                    val descriptionText = g_2.c(description)
                    val iconBitmap = g_2.e(description)
                    val iconUri = g_2.f(description)
                    var extras: Bundle? = g_2.d(description)
                    if (extras != null) {
                        extras = android.support.v4.media.session.h_2.v0(extras)
                    }
                    // A media URI stored in the extras under the MEDIA_URI key takes precedence
                    // over the fallback from h_2.a.
                    val mediaUriExtra: Uri? = if (extras != null) {
                        extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        null
                    }
                    if (mediaUriExtra != null) {
                        // If the extras hold exactly two entries, the URI and NULL_BUNDLE_FLAG,
                        // they carried nothing else and become null. Otherwise both helper keys
                        // are removed, so only the remaining entries are kept.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2
                        ) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    val mediaUri = mediaUriExtra ?: h_2.a(description)
                    val compat = MediaDescriptionCompat(
                        mediaId, title, subtitle, descriptionText,
                        iconBitmap, iconUri, extras, mediaUri
                    )
                    result = compat
                    // The source platform description is assigned to compat.i only after the
                    // constructor has run.
                    compat.i = description
                }
                result
            }

            5 -> MediaMetadataCompat(source)
            // The style int is read before the float value, so the writer must use that order.
            6 -> RatingCompat(source.readInt(), source.readFloat())
            7 -> {
                // The size prefix sets the length of both arrays before readIntArray and
                // readBooleanArray fill them. Those reads throw if the stored length differs, so a
                // size of 3 needs three keys and then three booleans.
                val size = source.readInt()
                val sparseArray = ParcelableSparseBooleanArray(size)
                val keys = IntArray(size)
                val values = BooleanArray(size)
                source.readIntArray(keys)
                source.readBooleanArray(values)
                for (index in 0 until size) {
                    sparseArray.put(keys[index], values[index])
                }
                sparseArray
            }

            8 -> {
                // Same layout as kind 7, but the values are ints instead of booleans.
                val size = source.readInt()
                val sparseArray = ParcelableSparseIntArray(size)
                val keys = IntArray(size)
                val values = IntArray(size)
                source.readIntArray(keys)
                source.readIntArray(values)
                for (index in 0 until size) {
                    sparseArray.put(keys[index], values[index])
                }
                sparseArray
            }

            9 -> {
                val resultReceiver = ResultReceiver()
                // A null binder leaves the receiver's remote as null.
                val binder = source.readStrongBinder()
                ReceiverConstants.transactionCode
                var remote: ReceiverInterface? = null
                if (binder != null) {
                    // A binder that is already a local ReceiverInterface is used directly;
                    // otherwise a ReceiverProxy holding the binder stands in for it.
                    val local = binder.queryLocalInterface(ReceiverInterface.DESCRIPTOR)
                    if (local != null && local is ReceiverInterface) {
                        remote = local
                    } else {
                        val proxy = ReceiverProxy()
                        remote = proxy
                        proxy.remote = binder
                    }
                }
                resultReceiver.a = remote
                resultReceiver
            }

            10 -> {
                val resultCode = source.readInt()
                // An int flag comes before the optional Intent: zero means no data, and any other
                // value means an Intent follows.
                val data = if (source.readInt() != 0) Intent.CREATOR.createFromParcel(source) else null
                ActivityResult(resultCode, data)
            }

            11 -> {
                // The sender is required, and the non-null assertion throws if the parcel holds
                // null there, while the fill-in intent may be null.
                val sender = source.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender
                val fillInIntent = source.readParcelable<Parcelable>(Intent::class.java.classLoader) as Intent?
                val flagsMask = source.readInt()
                // The two flag ints are read mask first, then values.
                val flagsValues = source.readInt()
                IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues)
            }

            else -> NavBackStackEntryState(source)
        }
    }

    /**
     * Each kind allocates an array of the same element type createFromParcel returns for that
     * kind, then casts it to Array<Any?>. The cast is unchecked, so storing a different type into
     * it throws ArrayStoreException at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelImpl>(size)
            1 -> arrayOfNulls<SelectedGoodsItem>(size)
            2 -> arrayOfNulls<BadgeDrawable.SavedState>(size)
            3 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            4 -> arrayOfNulls<MediaDescriptionCompat>(size)
            5 -> arrayOfNulls<MediaMetadataCompat>(size)
            6 -> arrayOfNulls<RatingCompat>(size)
            7 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
            8 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            9 -> arrayOfNulls<ResultReceiver>(size)
            10 -> arrayOfNulls<ActivityResult>(size)
            11 -> arrayOfNulls<IntentSenderRequest>(size)
            else -> arrayOfNulls<NavBackStackEntryState>(size)
        } as Array<Any?>
    }
}

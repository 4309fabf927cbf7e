/*
 * Base fragment that binds to its hosting DataActivity in onCreate and sends every observer,
 * data-source listener and delayed task through a per-fragment UpdateManager. That manager is
 * paused and resumed with the lifecycle and emptied on destroy. The companion builds avatars,
 * either a Glide-loaded picture or a letter drawable on a gradient chosen by a character-code sum.
 * Anything that reads dataActivity or presenceComponent needs onCreate to have run first.
 */
package com.telmelia.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.core.Util
import app.core.data.source.DataSource
import app.core.data.source.ItemSource
import app.core.data.source.ListSource
import app.core.presence.MembersInfo
import app.core.presence.PresenceManager
import app.core.session.Session
import app.core.ui.BaseActivity
import app.core.ui.drawable.LetterDrawable
import app.core.util.FrameTransformation
import app.core.util.Observable
import app.core.util.ObservableValue
import app.core.util.vector.TintableVector
import app.core.util.vector.VectorGraphic
import com.bumptech.glide.Glide
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.Account
import com.telmelia.data.IBackColorable
import com.telmelia.data.IPhoneOwner
import com.telmelia.data.source.UpdateManager
import com.telmelia.ui.DataActivity
import com.telmelia.ui.view.AvatarView
import com.telmelia.ui.view.StatusOverlayImageView
import java.util.Locale
import kotlinx.serialization.KSerializer

open class BaseFragment : Fragment() {

	lateinit var dataActivity: DataActivity
	/**
	 * Resolved on first read of presenceComponent, so it requires dataActivity to be assigned
	 * already.
	 */
	private val componentLazy = lazy { dataActivity.session() }
	val presenceComponent: Session
		get() = componentLazy.value
	/**
	 * Named after the concrete subclass's simple name, so each fragment type gets its own label.
	 */
	val updateManager = UpdateManager(javaClass.simpleName, UpdateManager.Entity.fragment)

	fun loadAccountAvatar(imageView: ImageView, account: Account) {
		loadAvatar(imageView, account.pictureUrl, account, dataActivity)
	}

	fun loadContactAvatar(imageView: ImageView, contact: IPhoneOwner) {
		loadAvatar(imageView, contact.picture, contact, dataActivity)
	}

	/**
	 * Returns null when there are no arguments or no string under the name; a JSON decode failure
	 * is thrown, unlike getOptionalArgument.
	 */
	fun <Data> getSerializedArgument(serializer: KSerializer<Data>, name: String): Data? {
		return arguments?.getString(name)?.let { MyApp.json.decodeFromString(serializer, it) }
	}

	/**
	 * Finishes the activity only when exactly two fragments are attached; the result is false in
	 * every case.
	 */
	open fun closeIfRootFragment(): Boolean {
		val count = dataActivity.supportFragmentManager.fragments.size
		if (count == 2) {
			dataActivity.finish()
		}
		return false
	}

	/**
	 * The listener stays registered until onDestroy clears updateManager.observers.
	 */
	fun <Data> observeSimple(observable: Observable<Data>, callback: (Data) -> Unit) {
		ObservableListener(callback).also { it.observable = observable }
			.also { updateManager.observers.add(it) }
	}

	fun <Data> observeValue(observable: ObservableValue<Data>, callback: (Data) -> Unit) {
		ValueListener(callback).also { it.observable = observable }
			.also { updateManager.valueObservers.add(it) }
	}

	fun openUrl(url: String) {
		dataActivity.openUrl(url)
	}

	/**
	 * A missing or empty argument and any decode exception both yield null.
	 */
	fun <ObjType> getOptionalArgument(name: String, serializer: KSerializer<ObjType>): ObjType? {
		val base64 = arguments?.getString(name)
		return if (base64.isNullOrEmpty()) {
			null
		} else {
			try {
				MyApp.json.decodeFromString(serializer, base64)
			} catch (e: Exception) {
				null
			}
		}
	}

	/**
	 * Scheduled through updateManager, whose task list is cleared in onDestroy.
	 */
	fun postDelayed(func: Runnable, delay: Long) {
		updateManager.postDelayed(func, delay)
	}

	/**
	 * The source is passed twice, once to read items from and once as the DataSource whose state
	 * is watched.
	 */
	fun <Data> observeList(source: ListSource<Data>, callback: (List<Data>) -> Unit) {
		ListSourceListener(source, callback, source)
			.also { updateManager.addSourceListener(it) }
	}

	fun <Data> observeState(source: ItemSource<Data>, callback: (Data) -> Unit) {
		object : UpdateManager.SourceListener(source) {
			override fun onStateChanged(state: DataSource.State) {
				// The callback fires only on Loaded with a non-null value while updateManager is
				// active.
				if (state is DataSource.State.Loaded) {
					source.value()?.let {
						if (updateManager.isActive) {
							callback(it)
						}
					}
				}
			}
		}.also { updateManager.addSourceListener(it) }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Throws if the fragment has no context, and the cast fails if the host is not a
		// DataActivity.
		dataActivity = context!! as DataActivity
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clearing every registry stops callbacks after destruction; subclasses then get the
		// onDataCleared hook.
		updateManager.sourceListeners.clear()
		updateManager.tasks.clear()
		updateManager.observers.clear()
		updateManager.valueObservers.clear()
		onDataCleared()
	}

	override fun onPause() {
		super.onPause()
		updateManager.pause()
	}

	override fun onResume() {
		super.onResume()
		updateManager.resume()
	}

	open fun onDataCleared() {}

	var headerBackView: View? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The header_back view is optional; when the layout has one, its click acts as the
		// activity's back press.
		headerBackView = view.findViewById(R.id.header_back)
		headerBackView?.setOnClickListener { dataActivity.onBackPressed() }
		view.setBackgroundResource(R.color.back)
		// A clickable view consumes touches, so taps do not reach views underneath this fragment's
		// view.
		view.isClickable = true
	}

	/**
	 * Fills each image view from the member at the same index and registers a presence listener
	 * for every member with a contact. The caller must keep the returned function and invoke it to
	 * post Remove actions for all of those listeners.
	 */
	fun buildPresenceSubscriber(images: List<StatusOverlayImageView>, infos: MembersInfo, avatarColor: Int): () -> Unit {
		val listeners = ArrayList<PresenceManager.Listener>()
		for ((index, imgView) in images.withIndex()) {
			// Image views beyond the member count are hidden and have their picture, emoji and
			// status cleared.
			if (index >= infos.members.size) {
				imgView.visibility = View.GONE
				imgView.setImageDrawable(null)
				imgView.setEmoji(null)
				imgView.setStatus(null)
				continue
			}
			val info = infos.members[index]
			val contact = info.contact
			if (contact != null) {
				contact.picture.let { pictureUrl ->
					info.contact?.let {
						// Groups of more than one member get letterSize 1; a single member gets 0.
						val showBackground = infos.members.size > 1
						if (info.contact == null) {
							imgView.setImageDrawable(null)
						} else {
							loadAvatar(imgView, pictureUrl, it, dataActivity, null, if (showBackground) 1 else 0)
						}
					}
				}
			} else {
				// A name starting with "?" never has a leading letter, so this shows the gray
				// default avatar when applyDefaultColor succeeds.
				loadInitialsAvatar(imgView, null, "?" + info.numbers.e164[info.numberIndex], dataActivity)
			}
			// The frame color applies only to groups; a single member gets 0.
			imgView.setFrameColor(if (infos.members.size > 1) avatarColor else 0)
			if (info.contact != null) {
				// The listener id is the contact id passed through Util.formatId.
				val listener = PresenceListener(Util.formatId(info.contact.id()), info, imgView, this, infos, avatarColor, listeners)
				presenceComponent.store().presence.addListener(listener)
				listeners.add(listener)
			}
		}
		return {
			for (listener in listeners) {
				presenceComponent.store().presence.actions.post(PresenceManager.Action.Remove(listener, true))
			}
		}
	}

	companion object {

		/**
		 * Does nothing for a finishing or destroyed BaseActivity. The letter comes from backName,
		 * falling back to "?". The color index is the character-code sum of colorId, or of "a"
		 * when there is no colorable.
		 */
		fun loadAvatar(imageView: ImageView, pictureUrl: String?, colorable: IBackColorable?, context: Context, frameColor: Int? = null, letterSize: Int = 0) {
			if (context is BaseActivity && (context.isFinishing || context.destroyed))
				return
			val backName = colorable?.backName
			val _letter = firstLetter(backName ?: "?") ?: "?"
			val colorIndex = colorIndexFor(colorable?.colorId ?: "a")
			imageView.visibility = View.VISIBLE

			// With no pictureUrl, a backName with no leading letter gets the gray default when it
			// applies.
			if (pictureUrl.isNullOrEmpty() && firstLetter(backName) == null && applyDefaultColor(imageView)) {
				return
			}

			val d = LetterDrawable()
			d.letter = _letter
			// The gradient index is colorIndex modulo 6. For example, colorId "ab" gives
			// 97+98=195, 195 % 6 = 3, which selects ic_gradient_3.
			d.background = if (gradientDrawables[colorIndex % gradientDrawables.size] > 0) {
				AppCompatResources.getDrawable(MyApp.appContext(), gradientDrawables[colorIndex % gradientDrawables.size])
			} else {
				null
			}
			d.letterSize = letterSize
			// With a URL, Glide circle-crops the picture, applies the optional frame, and shows
			// the letter drawable while loading and on error.
			if (!pictureUrl.isNullOrEmpty()) {
				Glide.with(context).load(pictureUrl).circleCrop().let {
					if (frameColor != null) {
						it.transform(FrameTransformation(frameColor))
					}
					it.error(d).placeholder(d).into(imageView)
				}
			} else {
				imageView.setImageDrawable(d)
			}
		}

		/**
		 * A name without a leading letter first tries the gray default. If that fails, "?" is
		 * used. A null name still leaves the view with no drawable.
		 */
		fun loadInitialsAvatar(imageView: ImageView, pictureUrl: String?, name: String?, context: Context) {
			if (context is BaseActivity && (context.isFinishing || context.destroyed))
				return
			var _letter = firstLetter(name)
			if (_letter == null && applyDefaultColor(imageView)) {
				return
			} else {
				_letter = _letter ?: "?"
			}
			// For a null name the color comes from the letter itself: "?" is 63, 63 % 6 = 3.
			val colorIndex = colorIndexFor(name ?: _letter)
			val d = LetterDrawable()
			d.letter = _letter
			d.background = if (gradientDrawables[colorIndex % gradientDrawables.size] > 0) {
				AppCompatResources.getDrawable(MyApp.appContext(), gradientDrawables[colorIndex % gradientDrawables.size])
			} else {
				null
			}
			if (name != null) {
				imageView.setImageDrawable(d)
			} else {
				imageView.setImageDrawable(null as Drawable?)
			}
		}

		/**
		 * Returns null for a null or blank name or a non-letter first character. Otherwise it
		 * upper-cases the first character in the default locale, so "anna" gives "A" and " bob"
		 * gives null.
		 */
		fun firstLetter(name: String?): String? {
			return try {
				if (name == null || name.isBlank() || !name[0].isLetter())
					return null
				name.substring(0, 1).uppercase(Locale.getDefault())
			} catch (e: Exception) {
				null
			}
		}

		/**
		 * Sums the character codes, so "ab" gives 195 and "" gives 0.
		 */
		fun colorIndexFor(str: String): Int {
			var idx = 0
			for (i in str.indices) {
				idx += str[i].code
			}
			return idx
		}

		/**
		 * An AvatarView gets gray directly. Any other ImageView gets the ic_avatar vector with its
		 * "back" path filled gray. Any exception, such as a missing "back" path, returns false.
		 */
		fun applyDefaultColor(view: ImageView): Boolean {
			try {
				if (view is AvatarView) {
					view.setAvatarColor(Color.GRAY)
				} else {
					val res = MyApp.instance!!
					val colorable = TintableVector(res, R.drawable.ic_avatar, view)
					val layer = colorable.drawable.state.renderer.targets.getOrDefault("back", null) as VectorGraphic.Path
					layer.fillColor = Color.GRAY
					view.invalidate()
				}
				return true
			} catch (e: Exception) {
				return false
			}
		}

		/**
		 * Indexed by colorIndex modulo its size of six.
		 */
		val gradientDrawables = arrayOf(
			R.drawable.ic_gradient_0,
			R.drawable.ic_gradient_1,
			R.drawable.ic_gradient_2,
			R.drawable.ic_gradient_3,
			R.drawable.ic_gradient_4,
			R.drawable.ic_gradient_5
		)

	}
}

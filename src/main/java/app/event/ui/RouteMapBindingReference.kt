/*
 * Builds a RouteMapBinding from an inflated route map layout by looking up each required child
 * view by id in a fixed order. Each lookup first records its id in a shared variable. When any
 * lookup returns null, the nested checks fall through to a single throw that names the missing id.
 * The address-row section is bound through ScreenSectionBinding before the lookups that follow it.
 * BINDER exposes the same function as a value of type (View) -> RouteMapBinding.
 */
package app.event.ui

import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import app.binding.ScreenSectionBinding
import app.binding.ViewFinder
import app.ui.binding.RouteMapBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton

/**
 * Reference to the view binding factory of the route map layout.
 */
class RouteMapBindingReference {

	companion object {

		/**
		 * Function reference to bind, for callers that take a binder as a value rather than
		 * calling bind directly.
		 */
		val BINDER: (View) -> RouteMapBinding = ::bind

		/**
		 * Precondition: view is the root of the route map layout and is a ConstraintLayout, or the
		 * cast to ConstraintLayout throws ClassCastException. A child found with the wrong type
		 * also throws ClassCastException from its own cast, not the missing-view exception.
		 */
		fun bind(view: View): RouteMapBinding {
			// Id of the view that is looked up; reported when it is missing.
			var id = R.id.close
			val close = ViewFinder.findChildView(R.id.close, view) as EventActionButton?
			if (close != null) {
				// The root is cast only once the first child has been found, and the same object
				// is passed twice to the binding constructor.
				val root = view as ConstraintLayout
				id = R.id.gpsDisabledPopup
				val gpsDisabledPopup = ViewFinder.findChildView(R.id.gpsDisabledPopup, view) as ComposeView?
				if (gpsDisabledPopup != null) {
					id = R.id.map
					val map = ViewFinder.findChildView(R.id.map, view) as FragmentContainerView?
					if (map != null) {
						id = R.id.mapOptionsButton
						val mapOptionsButton =
							ViewFinder.findChildView(R.id.mapOptionsButton, view) as FloatingActionButton?
						if (mapOptionsButton != null) {
							id = R.id.poiBottomSheet
							// Kept as a plain View, because its binding comes from bindAddressRow
							// rather than from a cast.
							val poiBottomSheet = ViewFinder.findChildView(R.id.poiBottomSheet, view)
							if (poiBottomSheet != null) {
								val poiBottomSheetBinding = ScreenSectionBinding.bindAddressRow(
									poiBottomSheet
								)
								id = R.id.racePreview
								val racePreview =
									ViewFinder.findChildView(R.id.racePreview, view) as FloatingActionButton?
								if (racePreview != null) {
									id = R.id.raceTicker
									val raceTicker = ViewFinder.findChildView(R.id.raceTicker, view) as ComposeView?
									if (raceTicker != null) {
										id = R.id.showPoiButton
										val showPoiButton =
											ViewFinder.findChildView(R.id.showPoiButton, view) as FloatingActionButton?
										if (showPoiButton != null) {
											id = R.id.snackbar_anchor
											val snackbarAnchor =
												ViewFinder.findChildView(R.id.snackbar_anchor, view) as CoordinatorLayout?
											if (snackbarAnchor != null) {
												id = R.id.toolbar
												val toolbar = ViewFinder.findChildView(R.id.toolbar, view) as CardView?
												if (toolbar != null) {
													id = R.id.toolbarSpace
													val toolbarSpace =
														ViewFinder.findChildView(R.id.toolbarSpace, view) as Space?
													if (toolbarSpace != null) {
														id = R.id.tracking
														val tracking =
															ViewFinder.findChildView(R.id.tracking, view) as ImageView?
														if (tracking != null) {
															id = R.id.tracking_nav
															val trackingNav =
																ViewFinder.findChildView(R.id.tracking_nav, view) as BottomNavigationView?
															if (trackingNav != null) {
																id = R.id.weatherInfoCard
																val weatherInfoCard =
																	ViewFinder.findChildView(R.id.weatherInfoCard, view) as ComposeView?
																if (weatherInfoCard != null) {
																	return RouteMapBinding(
																		root,
																		close,
																		root,
																		map,
																		mapOptionsButton,
																		poiBottomSheetBinding,
																		racePreview,
																		raceTicker,
																		showPoiButton,
																		tracking,
																		trackingNav,
																		weatherInfoCard,
																	)
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// For example, if the map container is absent, id was last set to R.id.map, so the
			// message carries that resource's full name.
			val missingId = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: ".plus(missingId))
		}
	}
}

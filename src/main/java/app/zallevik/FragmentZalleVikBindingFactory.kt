/*
 * Builds a FragmentZalleVikBinding from an inflated root view by looking up each required child by
 * ID and throwing as soon as one is absent. Lookups run in a fixed order: the top-level back and
 * content views, then the filter bottom sheet root and its six children, then the remaining
 * top-level views. The sheet children are searched inside the sheet root rather than the whole
 * root, and are grouped into a FilterBottomSheetBinding before the top-level lookups resume. The
 * finished binding takes the root cast to a CoordinatorLayout.
 */
package app.zallevik

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.FilterBottomSheetBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentZalleVikBinding
import nl.meetmijntijd.grandmasmarathon.R

class FragmentZalleVikBindingFactory : (View) -> FragmentZalleVikBinding {
  /**
   * Because lookups stop at the first missing view, the message names only that view. For example,
   * if eventsRecycler is absent, back, content, the sheet, divider and eventsAmount are found, and
   * the exception names the eventsRecycler resource.
   */
  override fun invoke(view: View): FragmentZalleVikBinding {
    // viewId is reassigned just before each lookup, so every error branch reports the ID that was
    // just searched for.
    var viewId: Int
    val back: FloatingActionButton?
    viewId = R.id.back
    // findChildViewById returns null when no matching view is found. The null check below turns
    // that into an exception instead of a binding with missing views.
    back = ViewBindings.findChildViewById(view, viewId)
    if (back == null) {
      // getResourceName converts the numeric ID into its readable resource name for the message.
      // It throws its own exception if the resources do not know the ID.
      throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
    } else {
      val content: ConstraintLayout?
      viewId = R.id.content
      content = ViewBindings.findChildViewById(view, viewId)
      if (content == null) {
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
      } else {
        val filterBottomSheetRoot: View?
        viewId = R.id.filterBottomSheet
        // The sheet root is searched in the fragment root. It then serves as the parent for the
        // next six lookups.
        filterBottomSheetRoot = ViewBindings.findChildViewById(view, viewId)
        if (filterBottomSheetRoot == null) {
          throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
        } else {
          // The cast runs before the sheet's children are checked. If the sheet is not a
          // LinearLayout, a ClassCastException is thrown even when all its children exist.
          val filterBottomSheetLayout = filterBottomSheetRoot as LinearLayout
          val divider: View?
          viewId = R.id.divider
          // Sheet children are looked up under filterBottomSheetRoot. A view with the same ID
          // elsewhere in the layout does not satisfy these checks.
          divider = ViewBindings.findChildViewById(filterBottomSheetRoot, viewId)
          if (divider == null) {
            throw NullPointerException("Missing required view with ID: " + filterBottomSheetRoot.getResources().getResourceName(viewId))
          } else {
            val eventsAmount: TextView?
            viewId = R.id.eventsAmount
            eventsAmount = ViewBindings.findChildViewById(filterBottomSheetRoot, viewId)
            if (eventsAmount == null) {
              throw NullPointerException("Missing required view with ID: " + filterBottomSheetRoot.getResources().getResourceName(viewId))
            } else {
              val eventsRecycler: RecyclerView?
              viewId = R.id.eventsRecycler
              eventsRecycler = ViewBindings.findChildViewById(filterBottomSheetRoot, viewId)
              if (eventsRecycler == null) {
                throw NullPointerException("Missing required view with ID: " + filterBottomSheetRoot.getResources().getResourceName(viewId))
              } else {
                val filterPresets: RecyclerView?
                viewId = R.id.filterPresets
                filterPresets = ViewBindings.findChildViewById(filterBottomSheetRoot, viewId)
                if (filterPresets == null) {
                  throw NullPointerException("Missing required view with ID: " + filterBottomSheetRoot.getResources().getResourceName(viewId))
                } else {
                  val peekContent: LinearLayout?
                  viewId = R.id.peekContent
                  peekContent = ViewBindings.findChildViewById(filterBottomSheetRoot, viewId)
                  if (peekContent == null) {
                    throw NullPointerException("Missing required view with ID: " + filterBottomSheetRoot.getResources().getResourceName(viewId))
                  } else {
                    val title: TextView?
                    viewId = R.id.title
                    title = ViewBindings.findChildViewById(filterBottomSheetRoot, viewId)
                    if (title == null) {
                      throw NullPointerException("Missing required view with ID: " + filterBottomSheetRoot.getResources().getResourceName(viewId))
                    } else {
                      // Built only after all six sheet children are found. The arguments follow
                      // the constructor order: layout, divider, eventsAmount, eventsRecycler,
                      // filterPresets, peekContent, title.
                      val filterBottomSheet: FilterBottomSheetBinding = FilterBottomSheetBinding(filterBottomSheetLayout, divider, eventsAmount, eventsRecycler, filterPresets, peekContent, title)
                      val filterButton: FrameLayout?
                      viewId = R.id.filterButton
                      // Lookups return to the fragment root for the remaining top-level views.
                      filterButton = ViewBindings.findChildViewById(view, viewId)
                      if (filterButton == null) {
                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
                      } else {
                        val filterIcon: ImageView?
                        viewId = R.id.filterIcon
                        filterIcon = ViewBindings.findChildViewById(view, viewId)
                        if (filterIcon == null) {
                          throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
                        } else {
                          val map: FragmentContainerView?
                          viewId = R.id.map
                          map = ViewBindings.findChildViewById(view, viewId)
                          if (map == null) {
                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
                          } else {
                            val searchBar: LinearLayout?
                            viewId = R.id.searchBar
                            searchBar = ViewBindings.findChildViewById(view, viewId)
                            if (searchBar == null) {
                              throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
                            } else {
                              val searchBarInput: EditText?
                              viewId = R.id.searchBarInput
                              searchBarInput = ViewBindings.findChildViewById(view, viewId)
                              if (searchBarInput == null) {
                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
                              } else {
                                val searchIcon: ImageView?
                                viewId = R.id.searchIcon
                                searchIcon = ViewBindings.findChildViewById(view, viewId)
                                if (searchIcon == null) {
                                  throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId))
                                } else {
                                  // Reached only when every lookup has succeeded. The root must be
                                  // a CoordinatorLayout, or the cast throws a ClassCastException
                                  // at this point.
                                  val binding: FragmentZalleVikBinding = FragmentZalleVikBinding(view as CoordinatorLayout, back, filterBottomSheet, filterButton, map, searchBar, searchBarInput)
                                  return binding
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
    }
  }
}

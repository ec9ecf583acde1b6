package callbacks

/** Hands what a controller reports to view model [target]; [kind] says which view model it is. */
class ViewModelCallback(val kind: Int, val target: Any)

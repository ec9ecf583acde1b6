package di.factory

/** SwitchingProvider's kind 0 (built from the preferences and Moshi, which it does not keep). No caller asks for it. */
class PreferenceStore

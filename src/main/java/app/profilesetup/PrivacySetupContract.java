/*
 * Empty interface that declares no methods.
 */
package app.profilesetup;

public interface PrivacySetupContract {}

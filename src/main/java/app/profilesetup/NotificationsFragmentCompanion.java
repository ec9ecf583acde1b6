/*
 * Empty final class with no fields or methods.
 */
package app.profilesetup;

public final class NotificationsFragmentCompanion {}

package app.permissions

/**
 * What PermissionRequester hands the outcome to; SupportActivityCallback carries the host and its
 * mode.
 */
interface PermissionCallback

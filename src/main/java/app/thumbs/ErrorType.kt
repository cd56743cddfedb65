/*
 * Categories a thumbnail failure is reported with; ThumbnailResult defaults to UNKNOWN.
 */
package app.thumbs

enum class ErrorType { PERMISSION, NOT_FOUND, UNKNOWN }

/*
 * Exception type with no message, raised for unrecognised video links.
 */
package dev.baseio.videoimpl

class UnknownVideoException : Exception()

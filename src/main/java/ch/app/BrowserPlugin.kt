/*
 * Marker interface with no members; implementations are collected as a set.
 */
package ch.app

interface BrowserPlugin

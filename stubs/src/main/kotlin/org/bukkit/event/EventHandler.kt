// Stand-in for Bukkit's event API.
package org.bukkit.event

interface Listener

/**
 * No priority or ignoreCancelled here, unlike Bukkit.
 */
annotation class EventHandler

// Stand-in for Bukkit's plugin.yml reader.
package org.bukkit.plugin

import org.bukkit.plugin.java.resource

class PluginDescriptionFile {
	private val yml = resource("plugin.yml")
	val name = yml.getString("name")!!
	val version = yml.getString("version")
	val main = yml.getString("main")
	/**
	 * Only command names; Bukkit returns a map.
	 */
	val commands = yml.getConfigurationSection("commands")?.getKeys(false) ?: setOf()
}

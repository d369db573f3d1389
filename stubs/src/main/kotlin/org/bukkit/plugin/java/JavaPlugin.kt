// Stand-in for Bukkit's JavaPlugin: description, logger and plugins/<name>/config.yml.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.plugin.PluginDescriptionFile

fun resource(name: String) = YamlConfiguration.loadConfiguration(ClassLoader.getSystemResourceAsStream(name)!!.reader())

abstract class JavaPlugin {
	val description = PluginDescriptionFile()
	val logger: Logger = Logger.getLogger(description.name)
	private val file = File("plugins/${description.name}/config.yml")
	var config = load()
		private set

	private fun load() = (if (file.exists()) YamlConfiguration.loadConfiguration(file) else YamlConfiguration()).apply { setDefaults(resource("config.yml")) }

	fun reloadConfig() {
		config = load()
	}

	fun saveConfig() {
		file.parentFile.mkdirs()
		// An IOException propagates here, whereas Bukkit's saveConfig catches it and logs it.
		config.save(file)
	}

	abstract fun onEnable()
	abstract fun onDisable()
	abstract fun onCommand(sender: CommandSender, cmd: Command, label: String, args: Array<String>): Boolean
}

// Stand-in for the Bukkit server and the Minecraft server that loads the plugin.
package org.bukkit

import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerCommandPreprocessEvent
import org.bukkit.plugin.PluginDescriptionFile
import org.bukkit.plugin.java.JavaPlugin

object Bukkit {
	private val listeners = mutableListOf<Listener>()

	@JvmStatic fun getServer() = this
	fun getPluginManager() = this
	fun registerEvents(listener: Listener, plugin: JavaPlugin) {
		listeners += listener
	}

	// Plays lines "NAME /label args" from standard input; args name the ops.
	@JvmStatic fun main(args: Array<String>) {
		val description = PluginDescriptionFile()
		val plugin = Class.forName(description.main).getDeclaredConstructor().newInstance() as JavaPlugin
		plugin.onEnable()
		generateSequence(::readLine).forEach { line ->
			val (name, message) = line.split(" ", limit = 2)
			val player = CommandSender(name, name in args)
			val event = PlayerCommandPreprocessEvent(player, message)
			// Each @EventHandler method gets every event whatever its parameter type, whereas
			// Bukkit calls only handlers whose parameter accepts the event.
			for (listener in listeners) for (method in listener.javaClass.methods) if (method.isAnnotationPresent(EventHandler::class.java)) method.invoke(listener, event)
			if (event.isCancelled) return@forEach
			val words = message.drop(1).split(" ")
			if (words[0] in description.commands) plugin.onCommand(player, Command(words[0]), words[0], words.drop(1).toTypedArray())
			else println("$name issued server command: $message")
		}
		plugin.onDisable()
	}
}

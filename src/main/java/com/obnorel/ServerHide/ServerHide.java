/*
 * Stops players who are neither operators nor holders of sh.allow from running commands that list
 * plugins or the server version, cancelling them before they run and replying with the configured
 * Deny-Message. onEnable stores the instance in the static field, writes config defaults and
 * registers itself as listener. The /sh command reloads the config, and Deny-Message is read anew
 * on each use, so a reload takes effect at once.
 */
package com.obnorel.ServerHide;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerHide extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable and cleared in onDisable; onCommand and the event handler read the config
	 * through it.
	 */
	public static ServerHide plugin;

	@Override
	public void onEnable() {
		plugin = this;
		registerConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been enabled! (V." + pdfFile.getVersion() + ")");
	}

	@Override
	public void onDisable() {
		plugin = null;
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been disabled! (V." + pdfFile.getVersion() + ")");
	}

	public void registerConfig() {
		// Copies default values into the loaded config, then saveConfig writes them to the config
		// file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Colour codes written with '&' are turned into chat colours, so "&c" gives red text.
		String DenyMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Deny-Message"));

		if (cmd.getName().equalsIgnoreCase("sh")) {
			if ((sender.hasPermission("sh.reload") || sender.isOp()) && args.length == 0) {
				sender.sendMessage(ChatColor.GRAY + "/sh reload");
				return true;
			}
			// An operator without sh.reload who passes arguments lands here and gets the deny
			// message.
			if (!sender.hasPermission("sh.reload")) {
				sender.sendMessage(DenyMessage);
				return true;
			}
			// args[0] cannot be out of range here, since an empty args list has already returned
			// above.
			if (sender.hasPermission("sh.reload") && args[0].equals("reload")) {
				reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "Config reloaded");
			} else {
				sender.sendMessage(ChatColor.GRAY + "/sh reload");
			}
		}
		return true;
	}

	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent event) {
		if (event.getPlayer().isOp() || event.getPlayer().hasPermission("sh.allow")) {
			return;
		}
		// Matching is a case-insensitive prefix test on the raw message, so "/pl" also blocks any
		// command whose name starts with those letters.
		if ((event.getMessage().startsWith("/?"))
				|| (event.getMessage().toLowerCase().startsWith("/plugins"))
				|| (event.getMessage().toLowerCase().startsWith("/pl"))
				|| (event.getMessage().toLowerCase().startsWith("/ver"))
				|| (event.getMessage().toLowerCase().startsWith("/about"))
				|| (event.getMessage().toLowerCase().startsWith("/minecraft:"))
				|| (event.getMessage().toLowerCase().startsWith("/icanhasbukkit"))
				|| (event.getMessage().toLowerCase().startsWith("/bukkit:"))) {
			// Cancelling the preprocess event stops the command before the server runs it.
			event.setCancelled(true);
			String DenyMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Deny-Message"));
			event.getPlayer().sendMessage(DenyMessage);
		}
	}
}

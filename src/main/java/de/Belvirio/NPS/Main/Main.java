/*
 * Hides the server's plugin list by cancelling commands whose first words match a configured list,
 * unless the sender holds a configured permission. A static YAML configuration is loaded at
 * enable, filled with defaults and written back, then read afresh on every command event. On a
 * block, the sender gets one message and every online permission holder gets another. Message
 * lines turn "&" into colour codes and fill placeholders for the enabled plugin count, player name
 * and line breaks.
 */
package de.Belvirio.NPS.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public static File homefile = new File("plugins/NoPluginShow/config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(homefile);
	
	public void onEnable() {
		load();
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String msg = e.getMessage().toLowerCase();
		List<String> cmds = cfg.getStringList("BlockedCMDS");
		String player = "";
		String team = "";
		// Counts only enabled plugins, so 12 loaded with 2 disabled gives %PL% = 10.
		int plcount = 0;
		List<String> playermsg = cfg.getStringList("PlayerMSG");
		List<String> teammsg = cfg.getStringList("TeamMSG");
		
		for(Plugin pl : Bukkit.getPluginManager().getPlugins()) {
			if(pl.isEnabled()) {
				plcount++;
			}
		}
		
		// Lines are joined with no separator; "%LINE%" entries supply the breaks, so the defaults
		// give text, newline, text.
		for(String s : playermsg) {
			s = s.replace("&", "§");
			s = s.replace("%PL%", plcount+"");
			s = s.replace("%LINE%", "\n");
			player = player + s;
		}
		
		for(String s : teammsg) {
			s = s.replace("&", "§");
			// Only team lines fill %PLAYER%; in PlayerMSG it stays literal.
			s = s.replace("%PLAYER%", p.getName());
			s = s.replace("%LINE%", "\n");
			s = s.replace("%PL%", plcount+"");
			team = team + s;
		}
		
		
		for(String s : cmds) {		
			// The message is lowercased first, so only lowercase entries can match, and they match
			// its first words. Holders of the permission are never blocked.
			if((msg + " ").startsWith(s + " ") && !p.hasPermission(cfg.getString("Permission"))) {
				e.setCancelled(true);
				
				p.sendMessage(player);
				
				for(Player pl : Bukkit.getOnlinePlayers()) {
					if(pl.hasPermission(cfg.getString("Permission"))) {
						pl.sendMessage(team);
					}
				}
				
				// several blocked entries can match one command; notify only once
				break;
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	public static void load() {
		// A good load keeps write true so defaults get saved; after a failed load it is true only
		// when the file is missing, so an unreadable existing file is not overwritten.
		boolean write = true;
		try {
			cfg.load(homefile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
			write = !homefile.exists();
		}
		// Values already in the file win; defaults only fill absent keys when saved.
		cfg.options().copyDefaults(true);
		ArrayList<String> playermsg = new ArrayList<>();
		playermsg.add("&cDu wurdest gemeldet, da du versucht hast in die Plugins einzusehen");
		playermsg.add("%LINE%");
		playermsg.add("&cDer Server hat %PL% Plugins");
		cfg.addDefault("PlayerMSG", playermsg);
		ArrayList<String> teammsg = new ArrayList<>();
		teammsg.add("&cDer Spieler &6%PLAYER% &chat versucht in die Plugin-Liste einzusehen!");
		teammsg.add("%LINE%");
		cfg.addDefault("TeamMSG", teammsg);
		ArrayList<String> plugincmds = new ArrayList<>();
		plugincmds.add("/pl");
		plugincmds.add("/bukkit:pl");
		plugincmds.add("/bukkit:?");
		plugincmds.add("/bukkit:help");
		plugincmds.add("/plugins");
		plugincmds.add("/bukkit:plugins");
		cfg.addDefault("BlockedCMDS", plugincmds);
		
		cfg.addDefault("Permission", "System.seepls");
		if(write) save();
	}
	
	public static void save() {
		try {
			cfg.save(homefile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}

// Bukkit server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	List<Listener> listeners = new ArrayList<>();
	Map<String, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
	public Server() throws Exception {
		plugin.server = this;
		plugin.onEnable();
	}
	public Server getPluginManager(){ return this; }
	/**
	 * Ignores the plugin argument, whereas Bukkit's plugin manager records which plugin owns each
	 * listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }
	public void callEvent(PlayerInteractEvent event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
	}
	public void dispatchCommand(CommandSender sender, String line){
		String[] words = line.split(" ");
		if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		else sender.sendMessage("Unknown command");
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player();
		CommandSender console = message -> System.out.println("[console] " + message);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();){
			String line = in.nextLine();
			if (line.startsWith("/")) server.dispatchCommand(player, line.substring(1));
			else if (line.equals("op")) player.op = true;
			else if (line.startsWith("hold ")) player.inventory.held = Integer.parseInt(line.substring(5));
			else if (line.startsWith("click ")) server.callEvent(new PlayerInteractEvent(player, Action.valueOf(line.substring(6))));
			else server.dispatchCommand(console, line);
		}
		server.plugin.onDisable();
	}
}

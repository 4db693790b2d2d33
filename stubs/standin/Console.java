// Stand-in for the Minecraft server's console: loads the plug-ins and plays players' joins, group changes and quits.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Console {
	public final Server server = new Server();
	public final PluginManager plugins = server.getPluginManager();

	/**
	 * Enables only the named permission plug-ins and the /plugin.yml one, unlike a Bukkit server,
	 * which loads every jar in its plugins folder.
	 */
	public Console(File folder, String... permissions) throws Exception {
		for (String name : permissions) plugins.enablePlugin(name.equals("LuckPerms") ? new LuckPermsPlugin() : new PermissionsEx(), name, new File(folder, name));
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = description.get("name");
		plugins.enablePlugin((JavaPlugin) Class.forName(description.get("main")).newInstance(), name, new File(folder, name));
	}

	public void command(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		Player player = words.length < 2 ? null : server.players.getOrDefault(words[1], new Player(words[1]));
		switch (words[0]) {
			case "join":
			case "group":
				String[] groups = Arrays.copyOfRange(words, 2, words.length);
				PermissionsEx.groups.put(player.getName(), groups);
				LuckPermsPlugin.groups.put(player.getUniqueId(), groups);
				if (words[0].equals("join") && server.players.putIfAbsent(player.getName(), player) == null) plugins.callEvent(new PlayerJoinEvent(player));
				return;
			// Fires even for a name that never joined, unlike a real server.
			case "quit":
				plugins.callEvent(new PlayerQuitEvent(player));
				server.players.remove(player.getName());
				return;
			case "teams":
				server.scoreboard.getTeams().forEach(System.out::println);
				return;
			default:
				System.out.println("Commands: join NAME GROUP..., group NAME GROUP..., quit NAME, teams, stop");
		}
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(new File("plugins"), args);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop"); ) {
			try {
				console.command(line);
			} catch (Exception exception) {
				System.out.println(exception);
			}
		}
		console.plugins.disablePlugins();
	}
}

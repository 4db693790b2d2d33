// Stand-in for the LuckPerms plug-in: registers in the real API a LuckPerms over the console's groups.
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;

import org.bukkit.plugin.java.JavaPlugin;

public class LuckPermsPlugin extends JavaPlugin {
	public static final Map<UUID, String[]> groups = new ConcurrentHashMap<>();

	@Override
	public void onEnable() {
		try {
			Method register = LuckPermsProvider.class.getDeclaredMethod("register", LuckPerms.class);
			register.setAccessible(true);
			register.invoke(null, proxy(LuckPerms.class, null));
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}

	private static Object proxy(Class<?> type, Object name) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			switch (method.getName()) {
				case "getUserManager":
				case "getGroupManager":
					return proxy(method.getReturnType(), null);
				case "getUser":
					return groups.containsKey(args[0]) ? proxy(method.getReturnType(), groups.get(args[0])[0]) : null;
				case "getGroup":
					return proxy(method.getReturnType(), args[0]);
				case "getPrimaryGroup":
				case "getDisplayName":
					return name;
				default:
					// Any other API method throws UnsupportedOperationException, unlike LuckPerms,
					// which implements them.
					throw new UnsupportedOperationException(method.getName());
			}
		});
	}
}

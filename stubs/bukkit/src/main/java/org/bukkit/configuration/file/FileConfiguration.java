// Stand-in for the Bukkit API: a YAML config on dotted paths such as food.beans.enabled, read and
// written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/** The values and the defaults, each by its dotted path. */
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	/** Reads the file, when it exists, with the YAML at defaults, when not null, as its defaults. */
	public FileConfiguration(File file, URL defaults) {
		try {
			this.values = read(file.exists() ? new FileInputStream(file) : null);
			this.defaults = read(defaults == null ? null : defaults.openStream());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		Map<String, Object> paths = new LinkedHashMap<String, Object>();
		if (in != null) {
			try (InputStream stream = in) {
				Object tree = new Yaml().load(stream);
				if (tree instanceof Map) {
					flatten("", (Map<?, ?>) tree, paths);
				}
			}
		}
		return paths;
	}

	private static void flatten(String prefix, Map<?, ?> tree, Map<String, Object> paths) {
		for (Map.Entry<?, ?> entry : tree.entrySet()) {
			String path = prefix + entry.getKey();
			if (entry.getValue() instanceof Map) {
				flatten(path + ".", (Map<?, ?>) entry.getValue(), paths);
			} else {
				paths.put(path, entry.getValue());
			}
		}
	}

	public Options options() {
		return new Options();
	}

	public class Options {
		/** With true, the default keys that the config lacks become part of it; values already in it win. */
		public Options copyDefaults(boolean value) {
			if (value) {
				for (Map.Entry<String, Object> entry : defaults.entrySet()) {
					values.putIfAbsent(entry.getKey(), entry.getValue());
				}
			}
			return this;
		}
	}

	/** A path missing from the config and its defaults reads as false. */
	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	/** A path missing from the config and its defaults reads as 0. */
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/** Writes the values, not the defaults, as nested YAML. */
	@SuppressWarnings("unchecked")
	public void save(File file) {
		Map<String, Object> tree = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			String[] keys = entry.getKey().split("\\.");
			Map<String, Object> node = tree;
			for (int i = 0; i < keys.length - 1; i++) {
				node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
			}
			node.put(keys[keys.length - 1], entry.getValue());
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(tree, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

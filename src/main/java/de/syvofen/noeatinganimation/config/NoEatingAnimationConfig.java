/*
 * Persists a single boolean, hideEatingAnimation, in a properties file in the Fabric config
 * directory, defaulting to true. load builds the instance and writes the defaults back when the
 * file is absent or unreadable. Every setter call writes the whole file again through save.
 */
package de.syvofen.noeatinganimation.config;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class NoEatingAnimationConfig {

    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("no_eating_animation_toggle.properties");

    private boolean hideEatingAnimation = true;

    public static NoEatingAnimationConfig load() {
        NoEatingAnimationConfig config = new NoEatingAnimationConfig();
        if (!Files.exists(CONFIG_PATH)) {
            config.save();
            return config;
        }

        Properties properties = new Properties();
        try (BufferedReader reader = Files.newBufferedReader(CONFIG_PATH)) {
            properties.load(reader);
            // A missing key falls back to "true", but Boolean.parseBoolean turns any text other
            // than a case-insensitive "true", such as "yes" or "1", into false.
            config.hideEatingAnimation = Boolean.parseBoolean(properties.getProperty("hideEatingAnimation", "true"));
        } catch (IOException ignored) {
            // The assignment above never ran, so this rewrites the file with the default of true.
            config.save();
        }

        return config;
    }

    public boolean hidesEatingAnimation() {
        return hideEatingAnimation;
    }

    public void setHideEatingAnimation(boolean hideEatingAnimation) {
        this.hideEatingAnimation = hideEatingAnimation;
        save();
    }

    public void toggleHideEatingAnimation() {
        setHideEatingAnimation(!hideEatingAnimation);
    }

    private void save() {
        Properties properties = new Properties();
        properties.setProperty("hideEatingAnimation", Boolean.toString(hideEatingAnimation));

        try {
            // I/O errors are swallowed, so a failed write leaves the new value only in memory
            // until the next successful save.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (BufferedWriter writer = Files.newBufferedWriter(CONFIG_PATH)) {
                properties.store(writer, "No Eating Animation Toggle config");
            }
        } catch (IOException ignored) {
        }
    }
}

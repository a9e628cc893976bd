/*
 * Runs aapt over the manifest and resources into a temporary directory, then checks that every
 * line of the checked-in R.java also appears in the generated R.java. Line order is not compared.
 */
package com.Veltetec.StreetRacingExtreme2018;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceTheIdOfR() throws Exception {
        Path out = Files.createTempDirectory("r");
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", out.toString()).inheritIO().start();
        aapt.waitFor();
        // All whitespace is stripped on both sides, so indentation or spacing differences never
        // fail a line.
        List<String> made = Files.readAllLines(out.resolve("R.java")).stream().map(l -> l.replaceAll("\\s", "")).toList();
        for (String line : Files.readAllLines(Path.of("src/main/java/com/Veltetec/StreetRacingExtreme2018/R.java"))) {
            assertTrue(line, made.contains(line.replaceAll("\\s", "")));
        }
    }
}

/*
 * Tests Main end to end by launching it in a separate JVM with the test classpath, writing text to
 * its standard input and reading what it printed. Each test calls run first, which stores the
 * captured output path in the output field for the test to read afterwards. Expected text comes
 * from a fresh Enigma, relying on encode giving the same result on every call.
 */
package com.gmail.gengchenliu0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Enigma enigma = new Enigma();
    private Path output;

    //runs Main in a child JVM with its output to a file, types the input and closes it; tells whether it ended
    private boolean run(String input, String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName()));
        command.addAll(Arrays.asList(args));
        output = folder.newFile().toPath();
        // Merging standard error into the same file lets error messages appear in the text the
        // tests search.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output.toFile()).start();
        // Closing standard input ends the child's input stream, so it is not left waiting for more
        // lines.
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        }
        // The child gets at most 30 seconds; destroyForcibly then stops one that hung, while ended
        // reports whether it finished on its own.
        boolean ended = process.waitFor(30, TimeUnit.SECONDS);
        process.destroyForcibly();
        return ended;
    }

    @Test
    public void interactiveModePrintsEachTypedLineEncoded() throws Exception {
        run("Hello, World!\nThe quick brown fox\n");
        String out = Files.readString(output);
        // Each expected block ends in a carriage return plus line feed.
        assertTrue(out, out.contains("Output:\r\n" + enigma.encode("Hello, World!") + "\r\n"));
        assertTrue(out, out.contains("Output:\r\n" + enigma.encode("The quick brown fox") + "\r\n"));
    }

    @Test
    public void fileModeAsksAgainAfterBadPathsThenEncodesTheFile() throws Exception {
        List<String> lines = Arrays.asList("Hello, World!", "The quick brown fox");
        Path file = folder.newFile("text.txt").toPath();
        Files.write(file, lines);
        String missing = new File(folder.getRoot(), "missing.txt").getPath();
        //a path that does not exist, an invalid one (NUL), the current folder (empty line), then the file
        assertTrue("file mode did not end", run(missing + "\n\0\n\n" + file + "\n", "-file"));
        String out = Files.readString(output);
        assertTrue(out, out.contains("File does not exist."));
        assertTrue(out, out.contains("Invalid path."));
        // The file is expected to be overwritten in place, each line replaced by its encoding.
        assertEquals(Arrays.asList(enigma.encode(lines.get(0)), enigma.encode(lines.get(1))), Files.readAllLines(file));
    }
}

package com.gmail.gengchenliu0;

import static org.junit.Assert.assertTrue;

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
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output.toFile()).start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        }
        boolean ended = process.waitFor(30, TimeUnit.SECONDS);
        process.destroyForcibly();
        return ended;
    }

    @Test
    public void interactiveModePrintsEachTypedLineEncoded() throws Exception {
        run("Hello, World!\nThe quick brown fox\n");
        String out = Files.readString(output);
        assertTrue(out, out.contains("Output:\r\n" + enigma.encode("Hello, World!") + "\r\n"));
        assertTrue(out, out.contains("Output:\r\n" + enigma.encode("The quick brown fox") + "\r\n"));
    }
}

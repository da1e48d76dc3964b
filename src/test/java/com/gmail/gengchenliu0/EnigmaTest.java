package com.gmail.gengchenliu0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EnigmaTest {
    @Test
    public void encodingIsUndoneByEncodingAgainAndRotorsResetAfterEachCall() {
        //95 rounds of the printable characters ('|' is not in the machine's set) step all three rotors:
        //the second once per turn of the first, the third once per 94 turns of the second
        StringBuilder text = new StringBuilder();
        for (int round = 0; round < 95; round++) {
            for (char c = ' '; c <= '~'; c++) {
                // Without '|' a round is 94 characters, so 95 rounds give 8930, more than the 8836
                // (94 × 94) needed to step the third rotor.
                if (c != '|') {
                    text.append(c);
                }
            }
        }
        Enigma enigma = new Enigma();
        String encoded = enigma.encode(text.toString());
        assertNotEquals(text.toString(), encoded);
        assertEquals(text.toString(), enigma.encode(encoded));
        // Repeating the first call on the same instance must give the same output, so no rotor
        // position carries over into the next call.
        assertEquals(encoded, enigma.encode(text.toString()));
    }

    @Test
    public void charactersOutsideTheSetPassThroughAndTheRestStillDecodes() {
        Enigma enigma = new Enigma();
        String text = "tab\there, caf\u00e9 | end";
        String encoded = enigma.encode(text);
        assertNotEquals(text, encoded);
        assertEquals('\t', encoded.charAt(3));
        assertEquals('\u00e9', encoded.charAt(13));
        assertEquals(text, enigma.encode(encoded));
    }
}

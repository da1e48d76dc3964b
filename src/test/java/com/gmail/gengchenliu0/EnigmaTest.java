package com.gmail.gengchenliu0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EnigmaTest {
    @Test
    public void encodingIsUndoneByEncodingAgainAndRotorsResetAfterEachCall() {
        //three rounds of the printable characters ('|' is not in the machine's set) step all three rotors
        StringBuilder text = new StringBuilder();
        for (int round = 0; round < 3; round++) {
            for (char c = ' '; c <= '~'; c++) {
                if (c != '|') {
                    text.append(c);
                }
            }
        }
        Enigma enigma = new Enigma();
        String encoded = enigma.encode(text.toString());
        assertNotEquals(text.toString(), encoded);
        assertEquals(text.toString(), enigma.encode(encoded));
        assertEquals(encoded, enigma.encode(text.toString()));
    }
}

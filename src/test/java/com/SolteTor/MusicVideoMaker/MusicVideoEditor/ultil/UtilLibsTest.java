/*
 * Checks that convertDuration truncates and never rolls over: 999 ms drops to 00:00, and 3661000
 * ms gives 61:01 because minutes never roll into hours.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.ultil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilLibsTest {
    @Test
    public void convertDurationGivesMinutesAndSeconds() {
        assertEquals("00:00", UtilLibs.convertDuration(999));
        assertEquals("01:05", UtilLibs.convertDuration(65000));
        assertEquals("59:59", UtilLibs.convertDuration(3599999));
        assertEquals("61:01", UtilLibs.convertDuration(3661000));
    }
}

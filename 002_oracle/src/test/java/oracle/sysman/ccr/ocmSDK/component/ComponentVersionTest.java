/*
 * Checks that versions compare part by part as numbers, and that a version round-trips through
 * valueOf and toString.
 */
package oracle.sysman.ccr.ocmSDK.component;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComponentVersionTest
{
    @Test
    public void comparesPartsAsNumbersWithMissingPartsZero() throws Exception
    {
        // 7 is below 10 as a number, though not as text; null sorts below any version.
        assertEquals(-1, ComponentVersion.compare("10.3.7.0.0", "10.3.10.0.0"));
        assertEquals(1, ComponentVersion.compare("10.3.7.0.1", "10.3.7"));
        assertEquals(0, ComponentVersion.compare("10.3", "10.3.0.0.0"));
        assertEquals(-1, ComponentVersion.compare(null, "10.3"));
        assertEquals(0, ComponentVersion.valueOf("10.3.7.0.0").toString().compareTo("10.3.7.0.0"));
    }
}

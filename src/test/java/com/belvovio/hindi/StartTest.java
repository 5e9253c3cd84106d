package com.belvovio.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class StartTest {

	@Test
	public void firstLaunchWritesTheRecordStoresAndShowsTheHomeMenu() throws Exception {
		HomeScreen home = Driver.start();
		Calendar today = Calendar.getInstance();
		String date = today.get(Calendar.YEAR) + " " + (today.get(Calendar.MONTH) < 9 ? "0" : "")
				+ (today.get(Calendar.MONTH) + 1) + " " + (today.get(Calendar.DATE) < 10 ? "0" : "") + today.get(Calendar.DATE);
		assertEquals(date, Driver.record("user_info", 1));
		assertEquals("0", Driver.record("user_info", 2));
		assertEquals("0", Driver.record("mod_info", 1));
		assertTrue(Driver.current() == home);

		// a later launch reads the count of sent messages back
		Driver.set("user_info", 2, "7");
		new BelvoVio();
		assertEquals(7, HindiKeypadCanvas.usageCount);
		assertFalse(HindiKeypadCanvas.accessAllowed);
		assertEquals(2, Driver.count("user_info"));
	}
}

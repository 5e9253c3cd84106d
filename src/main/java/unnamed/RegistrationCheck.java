/*
 * Decides whether the application may be used. It reads a stored evaluation counter from the
 * record store named user_info, creating the store if it is absent, and weighs that counter, the
 * current calendar year and the store's record count against fixed limits. When the store holds
 * exactly eight records, it defers to LicenseChecker.isRegistered().
 */
package unnamed;

import com.belvovio.hindi.LicenseChecker;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;

public final class RegistrationCheck {

    public static int retryLimit = 5;

    public static boolean isAccessAllowed() {

        RecordStore rs = null;
        boolean isAccessAllowed = false;

        try {
            rs = RecordStore.openRecordStore("user_info", true);

            int recNum = rs.getNumRecords();

            String evalCountStr;

            int evalCount, evalEndYear;
            // Allow access while the evaluation count is at most 20 and the current year is 2012 or earlier
            evalCountStr = new String(rs.getRecord(2));
            // Record IDs start at 1, so record 2 is the second record added to the store. Its
            // bytes are decoded with the platform default charset and must hold a decimal integer.
            evalCount = Integer.parseInt(evalCountStr);
            Calendar calendar = Calendar.getInstance();
            evalEndYear = calendar.get(Calendar.YEAR);

            // The branches are tried in order. For example, with twelve records, a counter of 25
            // and a year past the cut-off, no branch matches and the result stays false.
            if (evalCount <= 20 && evalEndYear <= 2012) {
                isAccessAllowed = true;
            } else if (recNum <= 4 && evalEndYear <= 2012) {
                isAccessAllowed = false;
            } else if (recNum == 8) {
                if (LicenseChecker.isRegistered()) {
                    isAccessAllowed = true;
                } else {
                    isAccessAllowed = false;
                }
            }
        } catch (Exception e) {
            isAccessAllowed = true;
        } finally {
            try {
                // If openRecordStore threw, rs is still null here and this call fails; the inner
                // catch prints the error and the result set earlier is returned.
                rs.closeRecordStore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isAccessAllowed;
    }
}

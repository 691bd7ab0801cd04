/*
 * Checks DBManager's local tables for scans, quiz choices and role-play answers. The @Before
 * clears all three through the manager's own delete methods, so ids and counts start from empty
 * tables in each test.
 */
package com.oppo.th.staff.database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    private DBManager db;

    @Before
    public void emptyStore() {
        db = new DBManager(RuntimeEnvironment.getApplication());
        db.deleteData(db.getDataFromSave());
        db.deleteAllChoice(db.getDataChoiceSave());
        db.deleteRolePlayAnswer();
    }

    @Test
    public void scanIdsAreMaxPlusOneStartingAtOne() {
        // Two saves give ids 1 and 2 in insert order, each id being the highest id so far plus
        // one.
        db.SaveScan("111111111111111", "7", "3", "2026-12-17");
        db.SaveScan("222222222222222", "7", "3", "2026-12-17");
        assertEquals(2, db.getSizeAll());
        assertEquals(1, db.getDataFromSave().get(0).getId());
        assertEquals(2, db.getDataFromSave().get(1).getId());
        assertEquals("222222222222222", db.getDataFromSave().get(1).getBarcode());
    }

    @Test
    public void createChoiceOrUpdateAnswerChangesTheFirstRowOrAddsOne() {
        db.SaveQuizChoice("q1", "c1", "0");
        db.SaveQuizChoice("q1", "c2", "1");
        // With two rows for q1, only the first is rewritten (c1 becomes c9), and c2 is left in
        // place.
        db.createChoiceOrUpdateAnswer("q1", "c9", "3");
        assertEquals("c9", db.getDataChoiceSave().get(0).getChoiceId());
        assertEquals("c2", db.getDataChoiceSave().get(1).getChoiceId());

        assertNull(db.getDataChoice("q2"));
        // q2 has no row, as the null above shows, so the call inserts a third row, which gets id
        // 3.
        db.createChoiceOrUpdateAnswer("q2", "c5", "2");
        assertEquals(3, db.getDataChoiceSave().size());
        assertEquals(3, db.getDataChoice("q2").getId());
    }

    @Test
    public void deleteRolePlayAnswerClearsEveryStaffMember() {
        db.saveAnswerPcFollow("7", "t1", "yes");
        db.saveAnswerPcFollow("8", "t1", "no");
        assertEquals("yes", db.getRolePlayAnswer("7", "t1").getAnswer());
        // deleteRolePlayAnswer takes no staff id and clears the answers of both staff 7 and 8.
        db.deleteRolePlayAnswer();
        assertTrue(db.getRolePlayAnswer("7").isEmpty());
        assertTrue(db.getRolePlayAnswer("8").isEmpty());
    }
}

package com.oppo.th.staff.models;

/**
 * Reply of sales-expense-verifyUser: which parts of the sales-expense hub the staff member may use.
 */
public class SalseExpenseVerifyuserModel {

    private SalseExpenseVerifyuser salseExpenseVerifyuser;

    public SalseExpenseVerifyuser getSalseExpenseVerifyuser() {
        return salseExpenseVerifyuser;
    }

    public void setSalseExpenseVerifyuser(SalseExpenseVerifyuser salseExpenseVerifyuser) {
        this.salseExpenseVerifyuser = salseExpenseVerifyuser;
    }

    /**
     * gift: may send expenses to others; receive: may receive them.
     */
    public static class SalseExpenseVerifyuser {

        private boolean gift;
        private boolean receive;

        public boolean isGift() {
            return gift;
        }

        public void setGift(boolean gift) {
            this.gift = gift;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }
    }
}

/*
 * Stand-in for SpinnerDialog (not served by any registry for the support library): the listener
 * told which item was picked and its index in the original list.
 */
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}

/*
 * Declares the callbacks the game core uses to reach the host platform: dialogs, sharing, ads,
 * score submission, and reading and writing the coin count.
 */
package pixel.Catch.need.for_.games.interfacedialog;

public interface Request {
	public void showExitDialog();
	public void showFinishDialog();
	public void confirmBuyCoin();
	public void showFinishPlayingDialog();
	public void showLackOfCoinDialog();
	public void onShare();
	public void onInfo();
	public void onDownload();
	public int getCoinFromAndroid();
	public void sendScore();
	public void setCoinToAndroid(int coin);
	public void showToastOnShop(String message);
	public void hideAdmob(boolean hide);
	public void showInterstitial();
}

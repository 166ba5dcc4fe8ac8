package pixel.Catch.need.for_.games.interfacedialog;

/**
 * Calls from the game core out to the Android side; Main keeps one instance in a static field.
 */
public interface Request {
	public void showExistDialog();
	public void showFinishDialog();
	public void comfirmBuyCoin();
	public void showFinishPlayingDialog();
	public void showLackOfCoinDialog();
	public void onShare();
	public void onInfor();
	public void onDownload();
	public int getCoinFromAndroid();
	public void sendScore();
	public void setCoinFromAdroid(int coin);
	public void showToastOnShop(String string);
	public void hideAdmob(boolean b);
	public void showInterstitial();
}

/* Stand-in for the telecom payment SDK's exit listener. */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void cancel();

	void exit();
}

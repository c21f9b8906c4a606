/*
 * Tests drive the insurance window through its real Swing components: start runs main and returns
 * the frame it opened, find searches the component tree depth-first for a button by type and
 * label, and openDialog and waitFor poll for windows shown from the event thread. The tests check
 * the default radio selections, that Show hides the frame while a dialog names the chosen company
 * and plan, that Exit calls System.exit with status 0, and that each panel reports its selected
 * option.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.security.Permission;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class InsuranceInfoJHLTest {

	/**
	 * Disposed frames stop being displayable, so start in the next test skips the windows left by
	 * earlier tests.
	 */
	@After
	public void disposeWindows() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	private static Frame start() {
		InsuranceInfoJHL.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f instanceof InsuranceInfoJHL && f.isDisplayable())
				return f;
		throw new AssertionError("no window opened");
	}

	// the first component of the given type under root, with the given text when that is not null
	private static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component c : root.getComponents()) {
			// When text is given, the match is cast to AbstractButton, so a label only works with
			// button types.
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
				return type.cast(c);
			// Descends into children before later siblings, so the first match in component order
			// wins.
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static JDialog openDialog() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isVisible())
				return (JDialog) w;
		return null;
	}

	private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// Polls at most 100 times, 50 ms apart (about five seconds), then asserts, so a timeout
		// fails the test.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void startOpensTheWindowWithDefaultsSelected() {
		Frame frame = start();
		assertTrue(frame.isVisible());
		assertEquals("Insurance Information", frame.getTitle());
		assertFalse(frame.isResizable());
		InsurancePanel insurance = find(frame, InsurancePanel.class, null);
		PlansPanel plans = find(frame, PlansPanel.class, null);
		assertTrue(find(insurance, JRadioButton.class, "Blue Cross Blue Shell").isSelected());
		assertFalse(find(insurance, JRadioButton.class, "Community Health Choice").isSelected());
		assertTrue(find(plans, JRadioButton.class, "Individual & Family Plans").isSelected());
		assertFalse(find(plans, JRadioButton.class, "Medicare").isSelected());
		assertFalse(find(plans, JRadioButton.class, "Medicaid").isSelected());
		assertNotNull(find(frame, AbstractButton.class, "Show"));
		assertNotNull(find(frame, AbstractButton.class, "Exit"));
	}

	@Test
	public void showHidesTheWindowWhileTheDialogNamesThePicks() throws Exception {
		Frame frame = start();
		SwingUtilities.invokeAndWait(() -> {
			find(frame, JRadioButton.class, "Community Health Choice").doClick();
			find(frame, JRadioButton.class, "Medicare").doClick();
		});
		// invokeLater lets the test thread continue while the click's handler runs on the event
		// thread and its dialog stays open.
		SwingUtilities.invokeLater(find(frame, AbstractButton.class, "Show")::doClick);
		waitFor(() -> openDialog() != null);
		JDialog dialog = openDialog();
		Object message = find(dialog.getContentPane(), JOptionPane.class, null).getMessage();
		assertTrue(message.toString().startsWith(
				"Insurance Company: Community Health Choice\nPlans: Medicare\nInfo: "));
		assertFalse(frame.isVisible());
		SwingUtilities.invokeAndWait(dialog::dispose);
		// The frame becomes visible again only after the dialog is closed.
		waitFor(frame::isVisible);
	}

	@Test
	public void exitEndsTheProgramWithStatusZero() {
		Frame frame = start();
		// Allows every permission except exit, which becomes an exception carrying the exit
		// status, so the test JVM keeps running.
		SecurityManager refuseExit = new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		};
		System.setSecurityManager(refuseExit);
		try {
			find(frame, AbstractButton.class, "Exit").doClick();
			fail("Exit did not call System.exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Cleared in finally so later tests run without this security manager.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void insuranceNamesTheSelectedCompany() {
		InsurancePanel panel = new InsurancePanel();
		// The first company is selected by default.
		assertEquals(panel.BCBS, panel.getInsurance());
		find(panel, JRadioButton.class, panel.CHC).setSelected(true);
		assertEquals(panel.CHC, panel.getInsurance());
	}

	@Test
	public void plansNamesTheSelectedPlan() {
		PlansPanel panel = new PlansPanel();
		// The marketplace plan is the default, and selecting another button replaces it.
		assertEquals(panel.MARKETPLACE, panel.getPlans());
		find(panel, JRadioButton.class, panel.MEDICARE).setSelected(true);
		assertEquals(panel.MEDICARE, panel.getPlans());
		find(panel, JRadioButton.class, panel.MEDICAID).setSelected(true);
		assertEquals(panel.MEDICAID, panel.getPlans());
	}
}

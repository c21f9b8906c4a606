import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/*
 * 
 * Insurance Information is a JFrame set up in the CENTER of page. West has insurance panel. 
 * This insurance displays all insurance options on an easy to refferance gui. Center has 
 * insurance plans and south contains a panel for the buttons.
 * 
 */

public class InsuranceInfoJHL extends JFrame{
	
	private InsurancePanel insurance;
	private PlansPanel plans;
	private JPanel buttonPanel;
	private JButton showButton, exitButton;
	
		//constructor
		public InsuranceInfoJHL() {
			setTitle("Insurance Information");
			setDefaultCloseOperation(EXIT_ON_CLOSE);
			setResizable(false);
			
			setLayout(new BorderLayout());
					
			insurance = new InsurancePanel();
			plans = new PlansPanel();
			// Must run before the adds below, which read buttonPanel.
			buildButtonPanel();
			
			add(insurance, BorderLayout.WEST);
			add(plans, BorderLayout.CENTER);
			add(buttonPanel, BorderLayout.SOUTH);
						
			// Pack first so the centring below uses the final frame size.
			pack();
			setLocationRelativeTo(null);
			setVisible(true);
			
		} //end of constructor
		
		//panel for buttons
		private void buildButtonPanel() {
			buttonPanel = new JPanel();
			
			showButton = new JButton("Show");
			exitButton = new JButton("Exit");
			
			//event listeners for buttons
			showButton.addActionListener(new ButtonListener());
			exitButton.addActionListener(new ButtonListener());
			
			buttonPanel.add(showButton);
			buttonPanel.add(exitButton);
			
		} //end of button panel
		
		//private class for the buttons
		private class ButtonListener implements ActionListener{
	
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The action command defaults to the button's text, so these cases must match the
				// labels set in buildButtonPanel; a relabelled button would match no case and do
				// nothing.
				switch(e.getActionCommand()) {
					case "Show":
						// The message dialog is modal and blocks until dismissed, so the frame
						// stays hidden only while it is open and is shown again below.
						setVisible(false);
						
						JOptionPane.showMessageDialog(null, "Insurance Company: " + insurance.getInsurance()  
							+ "\nPlans: " + plans.getPlans() + "\nInfo: Copay: $120.00" + 
						"\nAuthority: Need / No Need\nblah blah blah blah");
						
						setVisible(true);
					break;
					case "Exit":
						System.exit(0);
						break;
				}
				
			} //end of the action performed
			
		} //end of button listener
		
	public static void main(String[] args) {
		
		new InsuranceInfoJHL();

	} //end of main
	
} //end of insurance info

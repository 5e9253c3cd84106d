package com.belvovio.hindi;

public final class KeyLayoutShuffler
{

    /**
     * Reorders a panel to fit the desired layout (i.e. C or D)
     * @param panel Original array of keys
     * @return Array with the updated layout
     */
    protected static String[] reorderKeys(String[] panel)
    {

        String[] finalPanel = new String[12];

        // get the current key labels
        String[] currentKeyLabels = HindiKeypadCanvas.currentKeyLabels;

        //corresponding to the layout (first -
        //perform shuffle, then build the final panel)
        String[] layoutPanel = new String[11];

        if(HindiKeypadCanvas.leftHanded) {

            layoutPanel[7] = currentKeyLabels[0];
            layoutPanel[1] = currentKeyLabels[1];
            layoutPanel[0] = currentKeyLabels[2];
            layoutPanel[8] = currentKeyLabels[3];
            layoutPanel[3] = currentKeyLabels[4];
            layoutPanel[2] = currentKeyLabels[5];
            layoutPanel[9] = currentKeyLabels[6];
            layoutPanel[5] = currentKeyLabels[7];
            layoutPanel[4] = currentKeyLabels[8];
            layoutPanel[10] = currentKeyLabels[9];
            layoutPanel[6] = currentKeyLabels[11];

        }

        if(HindiKeypadCanvas.rightHanded) {
            String[] currentpanel = currentKeyLabels;

            layoutPanel[0] = currentpanel[0];
            layoutPanel[1] = currentpanel[1];
            layoutPanel[7] = currentpanel[2];
            layoutPanel[2] = currentpanel[3];
            layoutPanel[3] = currentpanel[4];
            layoutPanel[8] = currentpanel[5];
            layoutPanel[4] = currentpanel[6];
            layoutPanel[5] = currentpanel[7];
            layoutPanel[9] = currentpanel[8];
            layoutPanel[6] = currentpanel[9];
            layoutPanel[10] = currentpanel[11];

        }

        //shuffle original panel order to desired layout order
        String[] origPanel = panel;

        //" " marks a vacant slot
        String[] shuffledPanel = new String[]
                {" ", " "," "," "," "," "," "," "," "," "," "} ;

        //leftover panel (current panel minus the new layout)
        String[]leftoverPanel = new String[11];

        //current KeyLabels
        String[] currentLabels = new String[11];

        //clone orig panel of strings
        for(int i=0;i<origPanel.length;i++) {
            currentLabels[i]= origPanel[i];
        }

        //shuffle current labels
        for(int il=0; il<layoutPanel.length; il++) {
            for(int ic=0; ic<currentLabels.length; ic++) {
                if(layoutPanel[il].equals(currentLabels[ic])) {
                    shuffledPanel[il]= currentLabels[ic];
                    currentLabels[ic] = " ";
                }
            }
        }

        int count2=0;

        //Leftover keys: labels not placed by the layout
        for(int il=0;il<(currentLabels.length);il++) {
            if(!currentLabels[il].equals(" ")) {
                leftoverPanel[count2]=currentLabels[il];
                count2++;
            }
        }
        count2=0;

        //assign leftover keys to vacant spaces in shuffledPanel
        for(int is=0; is<shuffledPanel.length; is++) {
            if(shuffledPanel[is].equals(" ")) {
                System.out.println("mode6 correct "+shuffledPanel[is]);
                shuffledPanel[is]=leftoverPanel[count2];
                count2++;
            }

        }

        if(HindiKeypadCanvas.leftHanded) {

            finalPanel[0] = shuffledPanel[7];
            finalPanel[1] = shuffledPanel[1];
            finalPanel[2] = shuffledPanel[0];
            finalPanel[3] = shuffledPanel[8];
            finalPanel[4] = shuffledPanel[3];
            finalPanel[5] = shuffledPanel[2];
            finalPanel[6] = shuffledPanel[9];
            finalPanel[7] = shuffledPanel[5];
            finalPanel[8] = shuffledPanel[4];

            finalPanel[9] = shuffledPanel[10];
            finalPanel[10] = " ";
            finalPanel[11] = shuffledPanel[6];

        }

        if(HindiKeypadCanvas.rightHanded) {

            finalPanel[0] = shuffledPanel[0];
            finalPanel[1] = shuffledPanel[1];
            finalPanel[2] = shuffledPanel[7];
            finalPanel[3] = shuffledPanel[2];
            finalPanel[4] = shuffledPanel[3];
            finalPanel[5] = shuffledPanel[8];
            finalPanel[6] = shuffledPanel[4];
            finalPanel[7] = shuffledPanel[5];
            finalPanel[8] = shuffledPanel[9];
            finalPanel[9] = shuffledPanel[6];
            finalPanel[10] = " ";
            finalPanel[11] = shuffledPanel[10];

        }
        return finalPanel;

    } //get updated panel

}

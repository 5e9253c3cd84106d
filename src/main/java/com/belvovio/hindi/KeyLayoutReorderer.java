package com.belvovio.hindi;

public final class KeyLayoutReorderer {
   public static String[] reorderKeys(String[] keyArray) {
      String[] reordered = null;
      if(HindiKeypadCanvas.ergonomicMode) {
         String[] keys = keyArray;
         String[] grid = new String[12];
         if(HindiKeypadCanvas.leftHanded) {
            grid[0] = keys[7];
            grid[1] = keys[1];
            grid[2] = keys[0];
            grid[3] = keys[8];
            grid[4] = keys[3];
            grid[5] = keys[2];
            grid[6] = keys[9];
            grid[7] = keys[5];
            grid[8] = keys[4];
            grid[9] = keys[10];
            grid[10] = " ";
            grid[11] = keys[6];
         }

         if(HindiKeypadCanvas.rightHanded) {
            grid[0] = keys[0];
            grid[1] = keys[1];
            grid[2] = keys[7];
            grid[3] = keys[2];
            grid[4] = keys[3];
            grid[5] = keys[8];
            grid[6] = keys[4];
            grid[7] = keys[5];
            grid[8] = keys[9];
            grid[9] = keys[6];
            grid[10] = " ";
            grid[11] = keys[10];
         }

         reordered = grid;
      } else if(HindiKeypadCanvas.ergopersistentMode) {
         reordered = KeyLayoutShuffler.reorderKeys(keyArray);
      } else if(HindiKeypadCanvas.nearestKeyMode) {
         String[] keys = keyArray;
         int[][] distances = new int[12][2];
         String[] grid = new String[12];
         int[] keyOrder = new int[12];
         // key centres on the 3x4 keypad
         int[][] positions = new int[][]{{0, 0}, {16, 0}, {32, 0}, {0, 16}, {16, 16}, {32, 16}, {0, 32}, {16, 32}, {32, 32}, {0, 48}, {16, 48}, {32, 48}};

         for(int i = 0; i < positions.length; ++i) {
            int distance = SqrtTable.isqrt((positions[KeyHandler.lastKey][0] - positions[i][0]) * (positions[KeyHandler.lastKey][0] - positions[i][0]) + (positions[KeyHandler.lastKey][1] - positions[i][1]) * (positions[KeyHandler.lastKey][1] - positions[i][1]));
            distances[i][0] = distance;
            distances[i][1] = i;
            keyOrder[i] = i;
         }

         for(int i = 0; i < distances.length; ++i) {
            for(int k = 0; k < distances.length - 1; ++k) {
               if(distances[k][0] > distances[k + 1][0]) {
                  int swapDistance = distances[k + 1][0];
                  int swapIndex = distances[k + 1][1];
                  distances[k + 1][0] = distances[k][0];
                  distances[k + 1][1] = distances[k][1];
                  distances[k][0] = swapDistance;
                  distances[k][1] = swapIndex;
               }
            }
         }

         // nearest keys get the first strings; key 10 stays blank
         int next = 0;

         for(int i = 0; i < distances.length; ++i) {
            if(distances[i][1] != 10) {
               grid[distances[i][1]] = keys[next++];
            } else if(distances[i][1] == 10) {
               grid[distances[i][1]] = " ";
            }
         }

         return grid;
      }

      return reordered;
   }
}

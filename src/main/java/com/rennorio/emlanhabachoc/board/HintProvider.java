package com.rennorio.emlanhabachoc.board;

import app.effect.ValueSorter;
import com.badlogic.gdx.math.MathUtils;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.render.GameScreen;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HintProvider {
  
  /**
   * Static state shared by every call; init must run before computeHint or getHintText, or game
   * and strings are still null.
   */
  private static GameScreen game;
  private static final Module module = Module.AI;
  private static String hintText;
  private static LocalizedText strings;
  
  
  /**
   * Replaces the screen used by all later calls and clears any earlier hint text.
   */
  public static void init(GameScreen game) {
    HintProvider.game = game;
    hintText = "";
    strings = new LocalizedText();
  }
  
  
  /**
   * Calculates score of selection options and assigns selected action to game.setStateType(). 
   */
  public static void computeHint() {
    Customer customer = game.getCurrentPerson();
    Float ownWeight;
    String target;
    final Map<Integer, Float> result = new HashMap<Integer, Float>();
    // Each state makes one decision and then moves the state on. Case 0 stores the chosen action
    // key as the new state type. Cases 3, 5 and 6 move to 30, 50 and 60.
    switch (game.getStateType()) {
      case 0: {
        LevelButton tempTarget = game.getTempTarget();
        result.clear();
        // Key 100 stands for accepting the offered item. It is always present, so the keys list
        // below is never empty and keys.get(0) cannot fail.
        result.put(100, getItemScore(tempTarget.getState()));
        if (game.getStateType() == 0) {
          // The customer's score is passed on as customerScore, which turns the timing bonus on
          // from 10 upward.
          int customerScore = customer.getScore();
          int count = customer.getYellowCount();
          // Keys 1 to 6 are added only when their count is positive, so an action with nothing
          // behind it never competes. Each score also adds 10 per count above 1.
          if (count >0) result.put(1, getBonusScore(customer.getTarget(), tempTarget.getState(), count, customerScore));
          count = customer.getStayCardCount(game.getTempTarget().getState());
          if (count >0) result.put(2, getStackScore(customer.getTarget(), tempTarget.getState(), count));
          count = customer.getGreenCount();
          if (count >0) result.put(3, getTileScore(customer.getTarget(), tempTarget.getState(), count, customerScore));
          count = customer.getLockCardCount(game.getTempTarget().getState());
          if (count >0) result.put(4, getPatternScore(customer.getTarget(), count));
          count = customer.getRedCount();
          if (count >0) result.put(5, getFullScore(customer.getTarget(), tempTarget.getState(), count, customerScore));
          count = customer.getBlockCardCount(game.getTurnColors());
          if (count >0) result.put(6, getTopCandidateScore(customer, count));
        }
        
        // The first key of the sorted map decides the action.
        final Map<Integer, Float> sorted = ValueSorter.sortByValue(result);
        final ArrayList<Integer> keys = new ArrayList<Integer>();
        for (final Integer key : sorted.keySet()) {
          keys.add(key);
        }
        // Keys 3, 5 and 6 are also state values with their own branches in this switch, so the
        // chosen key controls what the next call does.
        game.setStateType(keys.get(0));

        final int choice = keys.get(0);
        if (choice != 100) {
        switch (choice) {
          case 1:
            hintText = customer.getName() + strings.getLocalizedString(module, "selected_reroll"); break;
          case 2:
            hintText = customer.getName() + strings.getLocalizedString(module, "selected_stay"); break;
          case 3:
            hintText = customer.getName() + strings.getLocalizedString(module, "selected_select"); break;
          case 4:
            hintText = customer.getName() + strings.getLocalizedString(module, "selected_lock"); break;
          case 5:
            hintText = customer.getName() + strings.getLocalizedString(module, "selected_lucky"); break;
          case 6:
            hintText = customer.getName() + strings.getLocalizedString(module, "selected_block"); break;
        } 
        } else game.getNotifier().setMessageIcon(customer.getName() + strings.getLocalizedString(module, "selected_ok"), null);
        break;
      } 
      case 3: {
        // ownWeight is the weight of the customer's own target. An offered slot is taken only if
        // its weighted value beats ownWeight by more than 1.
        ownWeight = getTypeWeight(customer.getTarget());
        result.clear();
        // Key 1 is the previous target and key 2 the temporary target, matching the index given to
        // setOptionSelected.
        result.put(1, getTypeWeight(game.getPreviousTarget().getState()) + MathUtils.random());
        result.put(2, getTypeWeight(game.getTempTarget().getState()) + MathUtils.random());
        final Map<Integer, Float> sorted = ValueSorter.sortByValue(result);
        final int index = (Integer) sorted.keySet().toArray()[0];
        if ((Float)(sorted.values().toArray()[0]) > ownWeight+1) {
          game.setOptionSelected(index);
          target = (index == 1? game.getPreviousTarget(): game.getTempTarget()).getText();
          hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected") + target + ".";
        } else {
          // If no offer is good enough, an empty slot (state -1) is preferred, then a locked one
          // (state -2). Only then does it fall back to the best-sorted offer.
          int free = findFreeSpecialSlot();
          int locked = findLockedSpecialSlot();
          if (free > 0) {
            game.setOptionSelected(free);
            hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected_gift");
          } else if (locked > 0) {
            game.setOptionSelected(locked);
            hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected_lock_tile");
          } else {
            game.setOptionSelected(index);
            target = (index == 1? game.getPreviousTarget(): game.getTempTarget()).getText();
            hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected") + target + ".";
          }
        }
        game.setStateType(30);
        break;
      }
      case 5: {
        // Same rule as case 3, but over the six tile slots. Keys equal the slot index passed to
        // getTargetByIndex.
        ownWeight = getTypeWeight(customer.getTarget());
        result.clear();
        result.put(1, getTypeWeight(game.getTargetByIndex(1).getState()) + MathUtils.random());
        result.put(2, getTypeWeight(game.getTargetByIndex(2).getState()) + MathUtils.random());
        result.put(3, getTypeWeight(game.getTargetByIndex(3).getState()) + MathUtils.random());
        result.put(4, getTypeWeight(game.getTargetByIndex(4).getState()) + MathUtils.random());
        result.put(5, getTypeWeight(game.getTargetByIndex(5).getState()) + MathUtils.random());
        result.put(6, getTypeWeight(game.getTargetByIndex(6).getState()) + MathUtils.random());
        final Map<Integer, Float> sorted = ValueSorter.sortByValue(result);
        final int index = (Integer) sorted.keySet().toArray()[0];
        if ((Float)(sorted.values().toArray()[0]) > ownWeight+1) {
          game.setOptionSelected(index);
          target = (game.getTargetByIndex(index)).getText();
          hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected") + target + ".";
        } else {
          int free = findFreeTileSlot();
          int locked = findLockedTileSlot();
          if (free > 0) {
            game.setOptionSelected(free);
            hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected_gift");
          } else if (locked > 0) {
            game.setOptionSelected(locked);
            hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected_lock_tile");
          } else {
            game.setOptionSelected(index);
            target = (game.getTargetByIndex(index)).getText();
            hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected") + target + ".";
          }
        }
        game.setStateType(50);
        break;
      }
      case 6: {
        // The copy keeps the game's turn colour list untouched while the current customer and
        // selected customers are removed.
        ArrayList<DiceColor> list = new ArrayList<DiceColor>(game.getTurnColors());
        game.removeTurnColor(list, customer);
        // Remove selected customers also
        for (int i=0; i<list.size(); i++) {
          if (game.getPerson(list.get(i)).isSelected()) list.remove(i--);
        }
        // What active customers desire
        result.clear();
        // Keys are positions in list, so the winning key maps straight back through
        // list.get(index). At least one customer must remain, because the first sorted key is read
        // without a check.
        for (int i=0; i<list.size(); i++) {
          result.put(i, getTypeWeight(game.getPerson(list.get(i)).getTarget()) + MathUtils.random());
        }
        // Which customer is most desirable
        final int index =  (Integer) ValueSorter.sortByValue(result).keySet().toArray()[0];
        // Marking both the person and the box as selected keeps them out of later block choices,
        // since both loops here skip selected customers.
        game.getPerson(list.get(index)).setSelected(true);
        game.getBox(list.get(index)).setSelected(true);
        hintText = game.getCurrentPerson().getName() + strings.getLocalizedString(module, "selected_to_block") + game.getPerson(list.get(index)).getName();
        game.setStateType(60);
        break;
      }
    }
  }
  
  /**
   * Finds an empty special slot.
   * @return int 1 if previous target is empty, 2 if temporary target is empty, 0 if none free
   */
  private static int findFreeSpecialSlot() {
    // -1 marks an empty slot. The previous target is checked before the temporary one, so 1 wins
    // when both are empty.
    if (game.getPreviousTarget().getState() == -1)  return 1;
    else if (game.getTempTarget().getState() == -1)  return 2;
    return 0;
  }

  /**
   * Finds an empty tile slot.
   * @return int index (1-6) of the first empty target, 0 if none free
   */
  private static int findFreeTileSlot() {
    // The lowest empty index wins. For example, if slots 2 and 5 are empty, the result is 2.
    if (game.getTargetByIndex(1).getState() == -1)  return 1;
    else if (game.getTargetByIndex(2).getState() == -1)  return 2;
    else if (game.getTargetByIndex(3).getState() == -1)  return 3;
    else if (game.getTargetByIndex(4).getState() == -1)  return 4;
    else if (game.getTargetByIndex(5).getState() == -1)  return 5;
    else if (game.getTargetByIndex(6).getState() == -1)  return 6;
    return 0;
  }

  /**
   * Finds a locked special slot.
   * @return int 1 if previous target is locked, 2 if temporary target is locked, 0 if none locked
   */
  private static int findLockedSpecialSlot() {
    // -2 marks a locked slot, with the same order of preference as findFreeSpecialSlot.
    if (game.getPreviousTarget().getState() == -2)  return 1;
    else if (game.getTempTarget().getState() == -2)  return 2;
    return 0;
  }

  /**
   * Finds a locked tile slot.
   * @return int index (1-6) of the first locked target, 0 if none locked
   */
  private static int findLockedTileSlot() {
    if (game.getTargetByIndex(1).getState() == -2)  return 1;
    else if (game.getTargetByIndex(2).getState() == -2)  return 2;
    else if (game.getTargetByIndex(3).getState() == -2)  return 3;
    else if (game.getTargetByIndex(4).getState() == -2)  return 4;
    else if (game.getTargetByIndex(5).getState() == -2)  return 5;
    else if (game.getTargetByIndex(6).getState() == -2)  return 6;
    return 0;
  }
  
  /**
   * Formula to find score of stack from given info.
   * @param target -- From data of customer.
   * @param state -- From data of previous or temporary option selected.
   * @param count -- From current scanned inputs
   * @return float -- score
   */
  public static Float getStackScore(int target , int state, int count) {
    Float score = 0f;
    // Only these target and state pairs earn the base amount. Any other pair scores only the count
    // term. Each break sits outside its if, so a failed match does not fall into the next case.
    switch (target) {
      case 12:
        if (state == 38)    score += 60f + MathUtils.random(); break;
      case 19:
        if (state == 45)    score += 50f + MathUtils.random(); break; 
      case 20:
        if (state == 46 || state == 1)   score += 50f + MathUtils.random(); break; 
      case 28:
        if (state == 0 || state == 45)   score += 50f + MathUtils.random(); break; 
      case 29:
        if (state == 10 || state == 11 || state == 38)   score += 50f + MathUtils.random(); break; 
      case 41:
        if (state == 29)   score += 60f + MathUtils.random(); break; 
      case 42:
        if (state == 22)   score += 60f + MathUtils.random(); break;
      case 43:
        if (state == 22)    score += 60f + MathUtils.random(); break; 
      case 48:
        if (state == 47)    score += 60f + MathUtils.random(); break; 
      case 51:
        if (state == 22)    score += 60f + MathUtils.random(); break; 
      case 52:
        if (state == 22)    score += 60f + MathUtils.random(); break; 
    }
    // For example, target 12, state 38 and count 3 give 60 + MathUtils.random() + 20. Callers pass only
    // positive counts, so this term is never negative.
    score += (count-1) * 10;
    return score;
  }
  
  public static String getHintText() {
    return hintText;
  }
  
  public static void setHintText(String str) {
    hintText = str;
  }

  /**
   * Score for accepting the offered item.
   * @param state id of items.
   * @return float 200 for state 26, otherwise 50 plus a random amount
   */
  public static Float getItemScore(int state) {
       // State 26 returns a fixed 200 with no MathUtils.random() term added.
       if (state == 26)  return 200f;
       else return 50f + MathUtils.random();
  }
  
  /**
   * Formula to find score of customer-card and tile pair.
   * @param target -- From data of customer.
   * @param state -- From data of previous or temporary gift tile selected.
   * @param count -- From current scanned inputs.
   * @return float -- score
   */
  public static Float getBonusScore(int target , int state, int count, int customerScore) {
    Float score = 0f;
    switch (target) {
      case 12:
        if (state == 38)    score += 60f + MathUtils.random(); break;
      case 19:
        if (state == 45)    score += 50f + MathUtils.random(); break; 
      case 20:
        if (state == 46 || state == 1)   score += 50f + MathUtils.random(); break; 
      case 28:
        if (state == 0 || state == 45)    score += 50f + MathUtils.random(); break; 
      case 29:
        if (state == 10 || state == 11 || state == 38)   score += 50f + MathUtils.random(); break; 
      case 41:
        if (state == 29)    score += 60f + MathUtils.random(); break; 
      case 42:
        if (state == 22)    score += 70f + MathUtils.random(); break;
      case 43:
        if (state == 22)   score += 80f + MathUtils.random(); break; 
      case 48:
        if (state == 47)    score += 60f + MathUtils.random(); break; 
      case 51:
        if (state == 22)    score += 80f + MathUtils.random(); break; 
      case 52:
        if (state == 22)    score += 80f + MathUtils.random(); break; 
    }
    // Bonus uses the same pairs as getStackScore, but targets 42, 43, 51 and 52 pay 70 or 80
    // instead of 60. The penalty and timing terms are also added.
    score += (count-1) * 10 + getPenalty(target, state) + getTimingBonus(state, customerScore);
    return score;
  }
  
  /**
   * Extra score for a target unless the offered state is one that conflicts with it.
   */
  private static float getPenalty(int target , int state) {
    Float score = 0f;
    switch (target) {
      case 5:
        if (state != 8)    score += 50f + MathUtils.random(); break;
      case 6:
        if (state != 17 && state != 34)    score += 55f + MathUtils.random(); break;
      case 7:
        if (state != 53)    score += 60f + MathUtils.random(); break;
      case 8:
        if (state != 17)    score += 60f + MathUtils.random(); break;
      case 14:
        if (state != 15)    score += 50f + MathUtils.random(); break;
      case 15:
        if (state != 17 && state != 34)    score += 55f + MathUtils.random(); break;
      case 16:
        if (state != 17 && state != 25)    score += 60f + MathUtils.random(); break;
      case 17:
        if (state != 44)    score += 60f + MathUtils.random(); break;
      case 23:
        if (state != 43)    score += 50f + MathUtils.random(); break;
      case 24:
        if (state != 53 && state != 34)    score += 55f + MathUtils.random(); break;
      case 25:
        if (state != 17)    score += 60f + MathUtils.random(); break;
      case 32:
        score += 50f + MathUtils.random(); break;
      case 33:
        if (state != 16 && state != 34)    score += 55f + MathUtils.random(); break;
      case 34:
        if (state != 17)    score += 60f + MathUtils.random(); break;
      case 41:
        if (state != 24 && state != 33)    score += 50f + MathUtils.random(); break;
      case 42:
        if (state != 17 && state != 25)    score += 55f + MathUtils.random(); break;
      case 43:
        if (state != 17 && state != 25)    score += 60f + MathUtils.random(); break;
      case 44:
        if (state != 26)    score += 60f + MathUtils.random(); break;
      case 50:
        if (state != 25)    score += 50f + MathUtils.random(); break;
      case 51:
        if (state != 17 && state != 7)    score += 55f + MathUtils.random(); break;
      case 52:
      // Targets 52 and 53 share the same rule.
      case 53:
        if (state != 17)    score += 60f + MathUtils.random(); break;
    }
    return score;
  }
  
  private static float getTimingBonus(int state, int customerScore) {
    // Below a customer score of 10 the bonus is 0 for every state. States not listed also give 0.
    if (customerScore < 10)   return 0f;
    Float score = 0f;
    switch(state) {
      case 1: case 10: case 11: case 19: case 37: case 38:  case 46: case 47:
        score += 60f + MathUtils.random(); break; 
      case 2: case 20: case 29:
        score += 50f + MathUtils.random(); break; 
      case 28:
        score += 60f + MathUtils.random(); break; 
    }
    return score;
  }
  
  /**
   * Formula to find score of full gift with given info.
   * @param target -- From data of customer.
   * @param state -- From data of previous or temporary option selected.
   * @param count -- From current scanned inputs
   * @return float -- score
   */
  public static Float getFullScore(int target , int state, int count, int customerScore) {
    Float score = 0f;
    switch (target) {
      case 12:
        if (state == 38)    score += 60f + MathUtils.random(); break;
      case 19:
        if (state == 45)    score += 50f + MathUtils.random(); break; 
      case 20:
        if (state == 46 || state == 1)   score += 50f + MathUtils.random(); break; 
      case 28:
        if (state == 0 || state == 45)   score += 50f + MathUtils.random(); break; 
      case 29:
        if (state == 10 || state == 11 || state == 38)   score += 50f + MathUtils.random(); break; 
      case 41:
        if (state == 29)   score += 60f + MathUtils.random(); break; 
      case 42:
        if (state == 22)   score += 60f + MathUtils.random(); break;
      case 43:
        if (state == 22)   score += 60f + MathUtils.random(); break; 
      case 48:
        if (state == 47)   score += 60f + MathUtils.random(); break; 
      case 51:
        if (state == 22)   score += 60f + MathUtils.random(); break; 
      case 52:
        if (state == 22)   score += 60f + MathUtils.random(); break; 
    }
    score += (count-1) * 10 + getPenalty(target, state) + getTimingBonus(state, customerScore);
    return score;
  }
  
  /**
   * Formula to find score of blocking another customer.
   * Takes the highest weighted target among the other unselected customers.
   * @param me -- To exclude current customer.
   * @param count -- From current scanned inputs
   * @return float -- score
   */
  public static Float getTopCandidateScore(Customer me, int count) {
    Float score = 0f;

    ArrayList<DiceColor> list = new ArrayList<DiceColor>(game.getTurnColors());
    game.removeTurnColor(list, me);
    // Remove selected customers also
    for (int i=0; i<list.size(); i++) {
      // The same filtering as case 6 of computeHint. Keep both in step so the blocking score rates
      // the same candidate that case 6 then picks.
      if (game.getPerson(list.get(i)).isSelected()) list.remove(i--);
    }
    // What active customers desire
    Map<Integer, Float> result = new HashMap<Integer, Float>();
    for (int i=0; i<list.size(); i++) {
      result.put(i, getTypeWeight(game.getPerson(list.get(i)).getTarget()) + MathUtils.random());
    }
    // Expects at least one other unselected customer, because the first sorted value is read
    // without a check.
    score = (Float) ValueSorter.sortByValue(result).values().toArray()[0];
    score += (count-1) * 10;
    return score;
  }
  
  
  
  /**
   * Formula to find score of frame with given info.
   * @param target -- From data of customer.
   * @param count -- From scanned inputs
   * @return float -- score
   */
  public static Float getPatternScore(int target , int count) {
    Float score = 0f;
    // Depends only on the customer's target, not on the offered state. The count adds 10 per step
    // above 1, so count 3 on target 44 gives 100 + MathUtils.random() + 20.
    switch (target) {
      case 6:
      case 7:
          score += 60f + MathUtils.random(); break;
      case 8:
        score += 70f + MathUtils.random(); break;
      case 15:
      case 16:
        score += 60f + MathUtils.random(); break;
      case 17:
        score += 80f + MathUtils.random(); break;
      case 24:
        score += 50f + MathUtils.random(); break;
      case 25:
        score += 70f + MathUtils.random(); break;
      case 33:
        score += 50f + MathUtils.random(); break;
      case 34:
        score += 70f + MathUtils.random(); break;
      case 42:
      case 43:
        score += 60f + MathUtils.random(); break;
      case 44:
        score += 100f + MathUtils.random(); break;
      case 51:
      case 52:
        score += 60f + MathUtils.random(); break;
      case 53:
        score += 70f + MathUtils.random(); break;
    }
    score += (count-1) * 10;
    return score;
  }
  
  /**
   * Formula to find score of tile based gift with given info.
   * @param target -- From data of customer.
   * @param offer -- From data of previous or temporary option selected.
   * @param count -- From scanned inputs
   * @return float -- score
   */
  public static Float getTileScore(int target , int offer, int count, int customerScore) {
    Float score = 0f;
    // The parameter is named offer, but the pair table matches getStackScore and getFullScore.
    // Change all of them together.
    switch (target) {
      case 12:
        if (offer == 38)    score += 60f + MathUtils.random(); break;
      case 19:
        if (offer == 45)    score += 50f + MathUtils.random(); break; 
      case 20:
        if (offer == 46 || offer == 1)   score += 50f + MathUtils.random(); break; 
      case 28:
        if (offer == 0 || offer == 45)   score += 50f + MathUtils.random(); break; 
      case 29:
        if (offer == 10 || offer == 11 || offer == 38)   score += 50f + MathUtils.random(); break; 
      case 41:
        if (offer == 29)   score += 60f + MathUtils.random(); break; 
      case 42:
        if (offer == 22)   score += 60f + MathUtils.random(); break;
      case 43:
        if (offer == 22)   score += 60f + MathUtils.random(); break; 
      case 48:
        if (offer == 47)    score += 60f + MathUtils.random(); break; 
      case 51:
        if (offer == 22)    score += 60f + MathUtils.random(); break; 
      case 52:
        if (offer == 22)    score += 60f + MathUtils.random(); break; 
    }
    score += (count-1) * 10 + getPenalty(target, offer) + getTimingBonus(offer, customerScore);
    return score;
  }
  
  
  public static float getTypeWeight(int type) {
    // Types not listed weigh 0. Type 26 weighs 1000, so any slot holding it outweighs every other
    // listed type.
    float out = 0;
    switch (type) {
      case 17:
        out = 80; break;
      case 8: case 25: case 34: case 53:
        out = 70; break;
      case 6: case 7: case 15: case 16: case 42: case 43: case 51: case 52:
        out = 60; break;
      case 5: case 14: case 23: case 41: case 50:  
        out = 40; break;
      case 24: case 33:  
        out = 50; break;
      case 4:
        out = 25; break;
      case 13: case 31: case 32: case 40: case 49:  
        out = 30; break;
      case 2: case 20: case 29:  
        out = 15; break;
      case 1: case 10: case 11: case 19: case 28: case 37: case 38: case 46: case 47:
        out = 10; break;
      case 21: case 30:  
        out = 20; break;
      case 22:  
        out = 35; break;
      case 26:  
        out = 1000; break;
      case 44:  
        out = 100; break;
    }
    return out;
  }

}

/*
 * Provides a float animation that follows a damped spring and answers duration, value and velocity
 * queries from an initial value, a target and a velocity. The constructor builds a SpringSolver
 * from the damping ratio and the stiffness. getValueAt and getVelocityAt set the solver's target
 * and sample it at a play time. getDurationNanos solves the spring's closed-form motion to find
 * when it settles.
 */
package unnamed;

public final class FloatSpringAnimationSpec implements ListItem2 {
   public final float velocityScale;
   public final SpringSolver solver;

   /**
    * A negative damping ratio is rejected. The solver stores stiffness as omega, its square root,
    * so a stiffness of 400 gives omega 20.
    */
   public FloatSpringAnimationSpec(float dampingRatio, float stiffness, float velocityScale) {
      this.velocityScale = velocityScale;
      SpringSolver solver = new SpringSolver();
      solver.target = 1.0F;
      solver.omega = Math.sqrt(50.0);
      solver.dampingRatio = 1.0F;
      if (dampingRatio < 0.0F) {
         ArgumentChecks.throwIllegalArgument("Damping ratio must be non-negative");
      }

      solver.dampingRatio = dampingRatio;
      double omega = solver.omega;
      if ((float)(omega * omega) <= 0.0F) {
         ArgumentChecks.throwIllegalArgument("Spring stiffness constant must be positive.");
      }

      solver.omega = Math.sqrt(stiffness);
      this.solver = solver;
   }

   /**
    * Returns the settle time in nanoseconds with millisecond resolution: the time is solved in
    * seconds, truncated to whole milliseconds, then multiplied by 1,000,000.
    */
   @Override
   public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
      SpringSolver solver = this.solver;
      double omega = solver.omega;
      float stiffness = (float)(omega * omega);
      float dampingRatio = solver.dampingRatio;
      float velocityScale = this.velocityScale;
      // Dividing by velocityScale sets the settle threshold to one scaled unit. With velocityScale
      // 0.01, a displacement of 0.5 becomes 50 units that must decay to 1.
      float scaledDisplacement = (initialValue - targetValue) / velocityScale;
      float scaledVelocity = initialVelocity / velocityScale;
      long durationMillis;
      // With zero damping the spring never settles, so a millisecond count is used whose
      // nanosecond product, 9,223,372,036,854,000,000, sits just under Long.MAX_VALUE.
      if (dampingRatio == 0.0F) {
         durationMillis = 9223372036854L;
      } else {
         double stiffnessValue = stiffness;
         double damping = dampingRatio;
         double velocity = scaledVelocity;
         double displacement = scaledDisplacement;
         // The characteristic roots are (-c ± sqrt(c² - 4k)) / 2 with c = 2ζ√k. For k = 100 and ζ
         // = 0.5: c = 10, the discriminant is -300, so r1 = -5 with an imaginary part of about
         // 8.66. For ζ = 1 both roots are -10.
         double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0);
         double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
         double realRoot;
         if (discriminant < 0.0) {
            realRoot = 0.0;
         } else {
            realRoot = Math.sqrt(discriminant);
         }

         double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
         double negatedCoefficient = -dampingCoefficient;
         double r1 = (negatedCoefficient + realRoot) * 0.5;
         double r1Imaginary = imaginaryRoot * 0.5;
         double r2 = (negatedCoefficient - realRoot) * 0.5;
         // A spring already at rest on its target needs no time.
         if (displacement == 0.0 && velocity == 0.0) {
            durationMillis = 0L;
         } else {
            // The solution works on the absolute displacement, so the velocity is mirrored with it
            // to keep its direction relative to the target.
            if (displacement < 0.0) {
               velocity = -velocity;
            }

            double absDisplacement = Math.abs(displacement);
            double overdampedSign = 1.0;
            double criticalSign = -1.0;
            double delta = Double.MAX_VALUE;
            double time;
            // Overdamped case: motion is c1·e^(r1·t) + c2·e^(r2·t), with c1 + c2 equal to the
            // displacement. The first estimates are the times at which each term alone falls to 1.
            if (damping > 1.0) {
               double rootDifference = r1 - r2;
               double coefficient2 = (r1 * absDisplacement - velocity) / rootDifference;
               double coefficient1 = absDisplacement - coefficient2;
               time = Math.log(Math.abs(1.0 / coefficient1)) / r1;
               double time2 = Math.log(Math.abs(1.0 / coefficient2)) / r2;
               // Keep the larger of the two estimates that are finite
               if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(time2) & Long.MAX_VALUE) < 9218868437227405312L) {
                     time = Math.max(time, time2);
                  }
               } else {
                  time = time2;
               }

               double scaledCoefficient1 = coefficient1 * r1;
               // This is the time at which the velocity c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is zero,
               // where the curve turns back. If it is NaN or not positive, the curve never turns
               // and the search below solves for the moment it reaches +1.
               double inflectionTime = Math.log(scaledCoefficient1 / (-coefficient2 * r2)) / (r2 - r1);
               if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
                  if (inflectionTime > 0.0) {
                     double firstTerm = Math.exp(r1 * inflectionTime) * coefficient1;
                     // If the turn does not carry the curve below -1, the target is the crossing
                     // of +1. Otherwise the search starts at the inflection point, where
                     // c1·r1²·e^(r1·t) + c2·r2²·e^(r2·t) vanishes, and keeps the sign at +1 to
                     // solve for the crossing of -1.
                     if (-(Math.exp(inflectionTime * r2) * coefficient2 + firstTerm) < 1.0) {
                        time = coefficient2 > 0.0 && coefficient1 < 0.0 ? 0.0 : time;
                        overdampedSign = -1.0;
                     } else {
                        time = Math.log(-(coefficient2 * r2 * r2) / (scaledCoefficient1 * r1)) / rootDifference;
                     }
                  } else {
                     time = Math.log(-(coefficient2 * r2 * r2) / (scaledCoefficient1 * r1)) / rootDifference;
                  }
               } else {
                  overdampedSign = -1.0;
               }

               double derivativeTerm1 = Math.exp(r1 * time) * scaledCoefficient1;
               double scaledCoefficient2 = coefficient2 * r2;
               // Newton's method divides by this velocity, so when it is nearly zero at the start
               // the estimate is kept as it is.
               if (!(Math.abs(Math.exp(r2 * time) * scaledCoefficient2 + derivativeTerm1) < 0.0001)) {
                  // Newton iterations towards the settle time
                  int iterations = 0;
                  // f(t) is the position plus the sign, and its derivative is the velocity. Steps
                  // stop once they move less than 0.001 s or after 100 tries.
                  while (delta > 0.001 && iterations < 100) {
                     iterations++;
                     double r1Time = r1 * time;
                     double term1 = Math.exp(r1Time) * coefficient1;
                     double r2Time = r2 * time;
                     double value = Math.exp(r2Time) * coefficient2 + term1 + overdampedSign;
                     double derivative1 = Math.exp(r1Time) * scaledCoefficient1;
                     double nextTime = time - value / (Math.exp(r2Time) * scaledCoefficient2 + derivative1);
                     delta = Math.abs(time - nextTime);
                     time = nextTime;
                  }
               }
            } else if (damping < 1.0) {
               // Underdamped case: the oscillation's envelope is sqrt(B² + x0²)·e^(r1·t), and the
               // time for it to shrink to 1 is taken. Example: k = 100, ζ = 0.5, displacement 100
               // and velocity 0 give B ≈ 57.7, an amplitude of ≈ 115.5 and t ≈ 0.9498 s, which
               // becomes 949 ms.
               double sineCoefficient = (velocity - r1 * absDisplacement) / r1Imaginary;
               time = Math.log(1.0 / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / r1;
            } else {
               // Critically damped case: motion is (x0 + c2·t)·e^(r1·t) with c2 = velocity -
               // r1·x0. One estimate is when e^(r1·t) alone takes x0 to 1; the other comes from
               // six fixed-point steps on the t·e^(r1·t) term.
               double r1Displacement = r1 * absDisplacement;
               double coefficient2 = velocity - r1Displacement;
               time = Math.log(Math.abs(1.0 / absDisplacement)) / r1;
               double log;
               double logStart = log = Math.log(Math.abs(1.0 / coefficient2));
               for (int i = 0; i < 6; i++) {
                  log = logStart - Math.log(Math.abs(log / r1));
               }

               double time2 = log / r1;
               // Keep the larger of the two estimates that are finite
               if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(time2) & Long.MAX_VALUE) < 9218868437227405312L) {
                     time = Math.max(time, time2);
                  }
               } else {
                  time = time2;
               }

               // This is the curve's turning point. If it lies after the start and the curve stays
               // above -1 there, the search solves for +1; otherwise it starts from the inflection
               // point -2/r1 - x0/c2 and solves for -1.
               double inflectionTime = -(r1Displacement + coefficient2) / (r1 * coefficient2);
               double r1Inflection = r1 * inflectionTime;
               double firstTerm = Math.exp(r1Inflection) * absDisplacement;
               double valueAtInflection = Math.exp(r1Inflection) * (coefficient2 * inflectionTime) + firstTerm;
               if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
                  if (inflectionTime > 0.0 && -valueAtInflection < 1.0) {
                     time = coefficient2 < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                  } else {
                     time = -(2.0 / r1) - absDisplacement / coefficient2;
                     criticalSign = 1.0;
                  }
               }

               // Newton iterations towards the settle time
               int iterations = 0;
               while (delta > 0.001 && iterations < 100) {
                  iterations++;
                  double r1Time = r1 * time;
                  // Newton step on f(t) = (c2·t + x0)·e^(r1·t) + sign, whose derivative is
                  // e^(r1·t)·((r1·t + 1)·c2 + r1·x0), under the same 0.001 s and 100-step limits.
                  double nextTime = time - (Math.exp(r1Time) * (coefficient2 * time + absDisplacement) + criticalSign)
                        / (Math.exp(r1Time) * ((r1Time + 1.0) * coefficient2 + r1Displacement));
                  delta = Math.abs(time - nextTime);
                  time = nextTime;
               }
            }

            // The cast to long truncates toward zero, so any sub-millisecond part is dropped
            // before the conversion to nanoseconds.
            durationMillis = (long)(time * 1000.0);
         }
      }

      return durationMillis * 1000000L;
   }

   @Override
   public final float getValue(float initialValue, float targetValue, float initialVelocity) {
      return 0.0F;
   }

   @Override
   public final float getValueAt(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
      // Play time is truncated to milliseconds. The solver's target is overwritten on every call,
      // so each sample uses the target of the latest call.
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringSolver solver = this.solver;
      solver.target = targetValue;
      // sampleState packs two floats into one long: the low 32 bits hold the value, and the high
      // 32 bits hold the velocity that getVelocityAt reads.
      return Float.intBitsToFloat((int)(solver.sampleState(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
   }

   @Override
   public final float getVelocityAt(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringSolver solver = this.solver;
      solver.target = targetValue;
      return Float.intBitsToFloat((int)(solver.sampleState(initialValue, initialVelocity, playTimeMillis) >> 32));
   }
}

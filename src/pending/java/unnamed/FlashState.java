/*
 * Tracks torch state for a camera. The constructor works out the maximum level and seeds two
 * LiveData holders with 0 and that maximum. It then registers a FlashResultListener on the camera
 * controller so that results are routed back to this object.
 */
package unnamed;

public final class FlashState {
    public final CameraController cameraControl;
    public final MutableLiveData torchStateLiveData;
    public androidx.concurrent.futures.b completer;
    public boolean pending;
    public final MutableLiveData maxLevelLiveData;
    public final int maxLevel;
    public boolean active;

    public FlashState(CameraController cameraControl, CharacteristicsReader characteristicsReader, androidx.camera.core.impl.utils.executor.b executor) {
        this.cameraControl = cameraControl;
        boolean flashAvailable = ConversationUtils.isFlashAvailable(new IdentityVerificationController(characteristicsReader, 7));
        boolean levelsSupported = characteristicsReader.supportsLevels();
        // The maximum is 0 unless the flash is available and levels are supported; for example, no
        // flash gives 0 even when levels are supported.
        this.maxLevel = flashAvailable && levelsSupported ? characteristicsReader.getMaxLevel() : 0;
        this.torchStateLiveData = new MutableLiveData(Integer.valueOf(0));
        this.maxLevelLiveData = new MutableLiveData(Integer.valueOf(this.maxLevel));
        cameraControl.addResultListener(new FlashResultListener(this));
    }
}

/*
 * Exposes one file path on an Okio FileSystem as a closable FileEntry whose source and target
 * paths are the same. A lock guards the closed flag and a lazily opened buffered source. source
 * opens that source on first use and returns the same instance after that. Once close runs,
 * getSourcePath, getTargetPath and source throw IllegalStateException.
 */
package unnamed;

import kotlin.Unit;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.RealBufferedSource;

public final class PathFileHandle implements FileEntry {
	public final Path path;
	public final FileSystem fileSystem;
	public final String name;
	public final AutoCloseable closeable;
	public final Object lock = new Object();
	/**
	 * Null until source() is first called; after that it is shared by all callers and closed by
	 * close().
	 */
	public RealBufferedSource source;
	public boolean closed;

	public PathFileHandle(Path path, FileSystem fileSystem, String name, AutoCloseable closeable) {
		this.path = path;
		this.fileSystem = fileSystem;
		this.name = name;
		this.closeable = closeable;
	}

	@Override
	public final Path getSourcePath() {
		Path path;
		synchronized (this.lock) {
			if (this.closed) {
				throw new IllegalStateException("closed");
			}
			path = this.path;
		}
		return path;
	}

	@Override
	public final Path getTargetPath() {
		return getSourcePath();
	}

	@Override
	public final void close() {
		synchronized (this.lock) {
			this.closed = true;
			RealBufferedSource source = this.source;
			if (source != null) {
				// A RuntimeException from closing propagates, and any other exception is ignored.
				try {
					source.close();
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e2) {
				}
			}
			AutoCloseable autoCloseable = this.closeable;
			if (autoCloseable != null) {
				try {
					MiscUtils2.closeResource(autoCloseable);
				} catch (RuntimeException e3) {
					throw e3;
				} catch (Exception e4) {
				}
			}
			Unit unit = Unit.INSTANCE;
		}
	}

	@Override
	public final FileSystem getFileSystem() {
		return this.fileSystem;
	}

	@Override
	public final SourceMetadata getMetadata() {
		// No metadata is provided, so callers always get null.
		return null;
	}

	@Override
	public final BufferedSource source() {
		RealBufferedSource realBufferedSource;
		synchronized (this.lock) {
			if (this.closed) {
				throw new IllegalStateException("closed");
			}
			realBufferedSource = this.source;
			if (realBufferedSource == null) {
				realBufferedSource = Okio.c(this.fileSystem.source(this.path));
				this.source = realBufferedSource;
			}
		}
		return realBufferedSource;
	}
}
